package app.home.meditation.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.navigation.AppIds;
import app.results.category.CellViewHolder;
import q.c.a.NotNull;
import l.z2.u.Intrinsics;

/**
 * Row showing one instructor's image, name and bio. Views are fetched once in the constructor. The
 * fields are final, so binding changes only their contents, never which views they point to.
 */
public final class InstructorHolder extends CellViewHolder {
    @NotNull
    public final TextView instructorName;
    @NotNull
    public final TextView instructorBio;
    @NotNull
    public final ImageView instructorImage;

    public InstructorHolder(@NotNull View cellView) {
        super(cellView);
        Intrinsics.q(cellView, "cellView");
        ImageView imageView = cellView.findViewById(AppIds.ViewIds.imgInstructor);
        Intrinsics.h(imageView, "cellView.imgInstructor");
        instructorImage = imageView;
        TextView nameView = cellView.findViewById(AppIds.ViewIds.lblInstructorName);
        Intrinsics.h(nameView, "cellView.lblInstructorName");
        instructorName = nameView;
        TextView bioView = cellView.findViewById(AppIds.ViewIds.lblInstructorBio);
        Intrinsics.h(bioView, "cellView.lblInstructorBio");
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
