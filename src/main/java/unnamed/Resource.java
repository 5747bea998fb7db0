package unnamed;

/** Result of an account or pay request as the callbacks get it (its owner part adds its members). */
public class Resource {
}
