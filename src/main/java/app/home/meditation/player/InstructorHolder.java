/*
 * Wraps an instructor cell: the constructor looks up an image and two text views, name and bio, by
 * id, throws through the checks if any is absent, and keeps them in final fields that the getters
 * return as they are. Loading the image and setting text happen outside this holder.
 */
package app.home.meditation.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrira.app.R;
import app.results.category.CellViewHolder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InstructorHolder extends CellViewHolder {
    @NotNull
    public final TextView instructorName;
    @NotNull
    public final TextView instructorBio;
    @NotNull
    public final ImageView instructorImage;

    public InstructorHolder(@NotNull View cellView) {
        super(cellView);
        Intrinsics.checkParameterIsNotNull(cellView, "cellView");
        // Each lookup below is followed by a check that throws, naming the id, if the layout lacks
        // that view.
        ImageView imageView = cellView.findViewById(R.id.imgInstructor);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "cellView.imgInstructor");
        instructorImage = imageView;
        TextView nameView = cellView.findViewById(R.id.lblInstructorName);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "cellView.lblInstructorName");
        instructorName = nameView;
        TextView bioView = cellView.findViewById(R.id.lblInstructorBio);
        Intrinsics.checkExpressionValueIsNotNull(bioView, "cellView.lblInstructorBio");
        instructorBio = bioView;
    }

    @NotNull
    public final ImageView getInstructorImage() {
        return instructorImage;
    }

    @NotNull
    public final TextView getInstructorBio() {
        return instructorBio;
    }

    @NotNull
    public final TextView getInstructorName() {
        return instructorName;
    }
}
