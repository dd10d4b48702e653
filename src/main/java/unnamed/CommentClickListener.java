/*
 * Callbacks for an item click, and for a delete click with or without an id.
 */
package unnamed;

public interface CommentClickListener {
    void onItemClick(int position);
    void onDeleteClick(int layerposition,int position);
    void onDeleteClick(int layerposition,int position,int id);
}
