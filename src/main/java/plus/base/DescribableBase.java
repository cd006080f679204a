package plus.base;

/**
 * Base class whose instances report no special contents when described.
 */
public abstract class DescribableBase implements i.e.a.e.g.b0.l0.d {
    /**
     * Final, so every subclass reports zero and cannot override it.
     */
    @Override
    public final int describeContents() {
        return 0;
    }
}
