/*
 * Lists meditation insights, each as text and an optional image. updateItems swaps in the insight
 * list and an optional attachment list, then redraws. onBindViewHolder shows the HTML text when
 * present and the plain text otherwise. It loads through Glide the image of the first attachment
 * whose type equals the insight id, falling back to the insight's own image URL. InsightViewHolder
 * looks up its two views once when a row is inflated.
 */
package app.results.insight;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.meditation.entity.InsightImageEntity;
import app.ui.extensions.TextUtilsKt;

import com.bumptech.glide.Glide;
import com.ixrira.app.R;
import com.ixrira.app.infrastructure.coreapi.events.MeditationInsight;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InsightAdapter extends RecyclerView.Adapter<InsightAdapter.InsightViewHolder> {
   public List<InsightImageEntity> attachments;
   public List<MeditationInsight> insights;

   public InsightAdapter() {
      // Starts empty, so getItemCount is 0 before the first updateItems; attachments stays null
      // until then.
      this.insights = CollectionsKt.emptyList();
   }

   @Override
   public int getItemCount() {
      return this.insights.size();
   }

   @Override
   public void onBindViewHolder(@NotNull InsightViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      MeditationInsight insight = (MeditationInsight)this.insights.get(position);
      holder.getInsightText().setText(insight.getText());
      String text = insight.getHtmlText();
      Spanned spanned;
      // The plain text set above is replaced here only when there is htmlText.
      if (text != null) {
         spanned = TextUtilsKt.toHtml(text);
      } else {
         spanned = null;
      }

      if (spanned != null) holder.getInsightText().setText(spanned);
      String imageUrl = null;
      List<InsightImageEntity> attachments = this.attachments;
      // Prefer an attached image that belongs to this insight.
      if (attachments != null && !attachments.isEmpty()) {
         ArrayList<InsightImageEntity> matching = new ArrayList<>();
         Iterator<InsightImageEntity> iterator = attachments.iterator();

         while(iterator.hasNext()) {
            InsightImageEntity attachment = iterator.next();
            // Pairing is by a null-safe equals of the attachment's type and the insight's id; for
            // example, an attachment of type "a" belongs to the insight with id "a".
            if (Intrinsics.areEqual(attachment.getType(), insight.getId())) {
               matching.add(attachment);
            }
         }

         // Only the first match is used; with no match, image is null and the insight's own URL is
         // tried next.
         InsightImageEntity image = (InsightImageEntity)CollectionsKt.firstOrNull(matching);
         if (image != null) {
            imageUrl = image.getImageUrl();
         }
      }

      if (imageUrl == null) {
         imageUrl = insight.getImageUrl();
      }

      // When neither source yields a URL, no load is started and the image view is left untouched.
      if (imageUrl != null) {
         Glide.with(holder.getInsightImage().getContext()).load(imageUrl).into(holder.getInsightImage());
      }

      // A non-recyclable holder is not handed to another position once it leaves the screen.
      holder.setIsRecyclable(false);
   }

   @Override
   @NotNull
   public InsightViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the view itself; the parent only
      // supplies layout params.
      View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_insight, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(cellView, "cellView");
      return new InsightViewHolder(cellView);
   }

   /**
    * Both lists are stored as given, and every row is rebound. A null attachments list makes each
    * row fall back to the insight's own image.
    */
   public final void updateItems(@NotNull List<MeditationInsight> newItems, @Nullable List<InsightImageEntity> attachments) {
      Intrinsics.checkParameterIsNotNull(newItems, "newItems");
      this.insights = newItems;
      this.attachments = attachments;
      this.notifyDataSetChanged();
   }

   public static final class InsightViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public final TextView insightText;
      @NotNull
      public final ImageView insightImage;

      /**
       * Both views are found once per holder; a layout missing either id fails its null check
       * here, at construction.
       */
      public InsightViewHolder(@NotNull View cellView) {
         super(cellView);
         Intrinsics.checkParameterIsNotNull(cellView, "cellView");
         TextView textView = (TextView)cellView.findViewById(R.id.insightText);
         Intrinsics.checkExpressionValueIsNotNull(textView, "cellView.insightText");
         this.insightText = textView;
         ImageView imageView = (ImageView)cellView.findViewById(R.id.insightImage);
         Intrinsics.checkExpressionValueIsNotNull(imageView, "cellView.insightImage");
         this.insightImage = imageView;
      }

      @NotNull
      public final TextView getInsightText() {
         return this.insightText;
      }

      @NotNull
      public final ImageView getInsightImage() {
         return this.insightImage;
      }
   }
}
