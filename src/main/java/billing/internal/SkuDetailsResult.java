/*
 * Holds the BillingResult and the SkuDetails list from one details query as an immutable pair with
 * value-based equality. Both fields are public and are also reachable through getters and the
 * component accessors; copy builds a new instance, and copy$default chooses per field between the
 * current values and the supplied ones.
 */
package billing.internal;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Objects;

public final class SkuDetailsResult {
	public final BillingResult billingResult;
	public final List<SkuDetails> skuDetailsList;

	@SuppressWarnings("unchecked")
	public SkuDetailsResult(BillingResult billingResult, List<? extends SkuDetails> skuDetailsList) {
		this.billingResult = billingResult;
		// The unchecked cast only narrows the generic type; the list is stored as given, so
		// changes made through the caller's reference show through here.
		this.skuDetailsList = (List<SkuDetails>) skuDetailsList;
	}

	// Bit 0 of the mask keeps the current billing result, bit 1 keeps the current list.
	@SuppressWarnings("unchecked")
	public static SkuDetailsResult copy$default(SkuDetailsResult result, BillingResult billingResult, List list, int mask, Object unused) {
		// For example, mask 2 with a new billing result yields that result paired with this list;
		// mask 3 yields an equal copy.
		return result.copy((mask & 1) != 0 ? result.billingResult : billingResult, (mask & 2) != 0 ? result.skuDetailsList : list);
	}

	public final BillingResult component1() {
		return billingResult;
	}

	public final List<SkuDetails> component2() {
		return skuDetailsList;
	}

	public final SkuDetailsResult copy(BillingResult billingResult, List<? extends SkuDetails> list) {
		return new SkuDetailsResult(billingResult, list);
	}

	public final BillingResult getBillingResult() {
		return billingResult;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof SkuDetailsResult) {
				SkuDetailsResult other = (SkuDetailsResult) o;
				// Objects.equals treats two nulls as equal.
				if (Objects.equals(billingResult, other.billingResult) && Objects.equals(skuDetailsList, other.skuDetailsList)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final List<SkuDetails> getSkuDetailsList() {
		return skuDetailsList;
	}

	@Override
	public final int hashCode() {
		BillingResult billingResult = this.billingResult;
		// Hashes the same two fields equals compares; null fields count as 0.
		int result = (billingResult != null ? billingResult.hashCode() : 0) * 31;
		List<SkuDetails> skuDetailsList = this.skuDetailsList;
		return result + (skuDetailsList != null ? skuDetailsList.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "SkuDetailsResult(billingResult=" + billingResult + ", skuDetailsList=" + skuDetailsList + ")";
	}
}
