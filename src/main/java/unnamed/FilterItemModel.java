package unnamed;

/**
 * One group of the search filter (brand, category, postage, points, cloud). getType is the
 * group's item layout, which the filter list also uses as the view type.
 */
public interface FilterItemModel {
    int getType();
}
