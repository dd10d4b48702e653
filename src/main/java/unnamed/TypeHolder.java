/*
 * Mutable holder for a single int type value, which can be read and replaced after construction.
 */
package unnamed;

public class TypeHolder {
	private int type;


	public TypeHolder(final int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setType(final int type) {
		this.type = type;
	}
}
