/*
 * Holds one cell view type constant, 111, for adapters to tag rows.
 */
package app.navigation.meditation;

public final class CellTypes {
    public static final int CELL_VIEW_TYPE = 111;
}
