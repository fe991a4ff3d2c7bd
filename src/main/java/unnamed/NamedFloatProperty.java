package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

/**
 * A named animated value that {@link JsonAdParser} reads (lottie 4's rounded-corners model, which lottie 3.7.0 lacks).
 */
public class NamedFloatProperty {

    /**
     * Both fields are final and set once in the constructor, so the object never changes.
     */
    public final String name;

    public final AnimatableFloatValue value;

    public NamedFloatProperty(String name, AnimatableFloatValue value) {
        this.name = name;
        this.value = value;
    }
}
