package link.builder;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import link.builder.c;
import link.builder.d;
import link.builder.h_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LinkifyKt {

    /**
     * Set this text to the TextView and makes the links clickable.
     *
     * @param text the text to set
     */
    public static final void setLinkifiedText(@NotNull final TextView $receiver,@NotNull final CharSequence text) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        $receiver.setText(text);
        // The movement method is set after the text, on the same view.
        $receiver.setMovementMethod(h_2.d.a());
    }

    /**
     * Adds all the links of the list to the TextView and applies them.
     * @param links All the links to add to the TextView and make work.
     */
    public static final void addLinkList(@NotNull final TextView $receiver,@NotNull List<c> links) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(links, "links");
        // All links from the list are added in one call, then i() runs once.
        d.j.b($receiver).e(links).i();
    }

    /**
     * Iterates through the array and adds each link as a link section.
     * @param links All the links to add to the TextView and make work.
     */
    public static final void addLinkArray(@NotNull final TextView $receiver,@NotNull c... links) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(links, "links");
        d builder = d.j.b($receiver);

        // Links are added in array order. An empty array still reaches builder.i().
        for (c link : links) {
            builder.a(link);
        }

        builder.i();
    }

    /**
     * Iterates through the array and adds each link as a link section.
     * @param links All the links to add to the TextView and make work.
     * @return the text with its links applied
     */
    public static final CharSequence linkifyText(@NotNull final CharSequence $receiver,@NotNull Context context, @NotNull c... links) {

        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(links, "links");
        // toString() keeps only the characters. Any spans already on the receiver are not passed
        // to the builder.
        d builder = d.j.a(context, $receiver.toString());

        // Same order rule as addLinkArray: array order, then one i() call.
        for (c link : links) {
            builder.a(link);
        }

        return builder.i();
    }
}
