// Stand-in for BasePopup's scale presets: the shared show and dismiss configs popups adjust and build.
package animation;

public final class AnimationPresets2 {
    public static final AnimationParams showParams = new AnimationParams(AnimationParams.KIND_SCALE);
    public static final AnimationParams dismissParams = new AnimationParams(AnimationParams.KIND_SCALE);

    private AnimationPresets2() {
    }
}
