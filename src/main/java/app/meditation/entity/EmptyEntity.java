/*
 * Final class with no fields or methods, so its instances carry no data.
 */
package app.meditation.entity;

public final class EmptyEntity {
}
