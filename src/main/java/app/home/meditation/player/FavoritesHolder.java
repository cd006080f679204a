/*
 * Wraps a favorites cell: the constructor fetches a favorite check box, a title, a share label and
 * a share progress bar by id, checks each is present, and stores them in final fields read back
 * through the getters. Callers set their state; the holder only keeps references.
 */
package app.home.meditation.player;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixrira.app.R;
import app.results.category.CellViewHolder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesHolder extends CellViewHolder {
    /**
     * Progress bar paired with shareLabel; its visibility and progress are left to callers.
     */
    @NotNull
    public final ProgressBar shareProgress;
    @NotNull
    public final TextView shareLabel;
    @NotNull
    public final TextView favoritesTitle;
    /**
     * A CheckBox holds its checked state on the view itself, so a recycled holder shows the
     * previous item's state until a caller sets it again.
     */
    @NotNull
    public final CheckBox favoriteCheck;

    public FavoritesHolder(@NotNull View cellView) {
        super(cellView);
        Intrinsics.checkParameterIsNotNull(cellView, "cellView");
        CheckBox favoriteBox = cellView.findViewById(R.id.btnFavorite);
        Intrinsics.checkExpressionValueIsNotNull(favoriteBox, "cellView.btnFavorite");
        favoriteCheck = favoriteBox;
        TextView titleView = cellView.findViewById(R.id.lblFavoritesTitle);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "cellView.lblFavoritesTitle");
        favoritesTitle = titleView;
        TextView shareView = cellView.findViewById(R.id.lblShare);
        Intrinsics.checkExpressionValueIsNotNull(shareView, "cellView.lblShare");
        shareLabel = shareView;
        ProgressBar progressBar = cellView.findViewById(R.id.progressShare);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "cellView.progressShare");
        shareProgress = progressBar;
    }

    @NotNull
    public final CheckBox getFavoriteCheck() {
        return favoriteCheck;
    }

    @NotNull
    public final TextView getFavoritesTitle() {
        return favoritesTitle;
    }

    @NotNull
    public final TextView getShareLabel() {
        return shareLabel;
    }

    @NotNull
    public final ProgressBar getShareProgress() {
        return shareProgress;
    }
}
