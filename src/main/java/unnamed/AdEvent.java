package unnamed;

/** An ad event that carries no data of its own beyond its kind (e.g. an extra reward granted). */
public class AdEvent {
}
