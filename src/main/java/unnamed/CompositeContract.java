package unnamed;

public interface CompositeContract extends KeyPathElement, Content {
}
