package unnamed;

/**
 * Shows an ad's media (image or video view) in a template's media area; setData, bind and showMedia are
 * one call under the names its implementations use.
 */
public interface FloatSetter {

    default void setData(BaseAdLoader3<?> adLoader) {
        bind(adLoader);
    }

    default void bind(BaseAdLoader3<?> adLoader) {
        showMedia(adLoader);
    }

    default void showMedia(BaseAdLoader3<?> adLoader) {
    }

    void setRatio3(float ratio);
}
