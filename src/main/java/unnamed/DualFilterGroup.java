/*
 * Groups two ValueFilter instances, built from the two key and value pairs and added in argument
 * order; the base constructor receives null.
 */
package unnamed;


public class DualFilterGroup extends BaseFilterGroup
{
    public DualFilterGroup(String key1, String value1, String key2, String value2)
    {
        super(null);

        ValueFilter filter1 = new ValueFilter(key1, value1);
        ValueFilter filter2 = new ValueFilter(key2, value2);

        addFilter(filter1);
        addFilter(filter2);
    }
}
