package plus.base;

/**
 * Base class whose instances report no special contents when described.
 */
public abstract class DescribableBase implements com.google.android.gms.common.internal.safeparcel.SafeParcelable {
    /**
     * Final, so every subclass reports zero and cannot override it.
     */
    @Override
    public final int describeContents() {
        return 0;
    }
}
