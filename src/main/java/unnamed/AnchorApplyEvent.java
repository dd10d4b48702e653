package unnamed;

/**
 * Sticky bus event: the anchor state or a follow changed, so lists that show it reload.
 */
public class AnchorApplyEvent {
}
