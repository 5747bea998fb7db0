package unnamed;

// Marker for the beans that JsonFieldFilter reads the fields of.
public interface DataBean {
}
