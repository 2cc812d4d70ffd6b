// Stand-in for BasePopup's fade presets: the shared show and hide configs popups adjust and build.
package animation;

public final class AnimationPresets {
    public static final AnimationParams showPreset = new AnimationParams(AnimationParams.KIND_ALPHA);
    public static final AnimationParams hidePreset = new AnimationParams(AnimationParams.KIND_ALPHA);

    private AnimationPresets() {
    }
}
