/*
 * CapItem adds no state, so after a parcel round trip it becomes a plain PatternItem.
 */
package map.model;

/**
 * A line cap; type 0 is the default cap of both ends of a polyline.
 */
public final class CapItem extends PatternItem
{
    public CapItem(int type) {
        super(type);
    }
}
