package unnamed;

public interface AnimationFactory<K, A> {
    Animation2<K, A> createAnimation();
}
