/*
 * Callback receiving a clicked item's position and a type string.
 */
package unnamed;

public interface OnItemClickListener {
     void itemClick(int position, String type);
}
