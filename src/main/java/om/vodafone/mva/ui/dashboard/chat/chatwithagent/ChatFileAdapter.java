/*
 * Binds chat attachments, PDFs and images, into rows of a BaseListAdapter list. createViewHolder
 * inflates one layout for every row, and ImageViewHolder.bind picks a branch by checking the
 * item's content type. PDFs show a note layout with a shortened file name. Any other type shows an
 * image view sized from the screen and loaded from the URL that resolveFileUrl builds. Each bind
 * also sets a click listener on the visible view and hands it this adapter and the item.
 */
package om.vodafone.mva.ui.dashboard.chat.chatwithagent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.ServerUrls;
import app.vodafone.mva.databinding.ItemWrapperBinding;
import om.vodafone.mva.domain.entity.ChatMessageFile;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.common.utils.UtilsUI;
import om.vodafone.mva.ui.dashboard.DashboardMultiClickHandler;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.ItemClickListener;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.ItemDiffCallback;

/**
 * Adapter that renders chat images and PDFs.
 */
public final class ChatFileAdapter extends BaseListAdapter<ChatMessageFile> {

    /**
     * Callback for a file click, taking a String. The listeners built in bind receive this adapter
     * rather than the callback itself.
     */
    public final Function1<String, Unit> onFileClick;

    @SuppressWarnings("unchecked")
    public ChatFileAdapter(Function1<? super String, Unit> onFileClick) {
        super(new ItemDiffCallback(1));
        // The unchecked cast holds because a function accepting any supertype of String also
        // accepts a String. Narrowing the type only lets invoke be called with a String argument.
        this.onFileClick = (Function1<String, Unit>) onFileClick;
    }

    // ----------------------------------------------------
    // RecyclerView setup
    // ----------------------------------------------------

    @NonNull
    @Override
    public BaseViewHolder<ChatMessageFile> createViewHolder(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent,
        int viewType
    ) {
        // Every viewType inflates the same item_image layout, so one holder class serves all rows.
        // The layout's generated binding must be ItemWrapperBinding, or this cast fails.
        // RecyclerView attaches the view itself, so attachToParent is false.
        ItemWrapperBinding binding =
            (ItemWrapperBinding) DataBindingUtil.inflate(inflater, R.layout.item_image, parent, false);

        return new ImageViewHolder(binding);
    }

    // ----------------------------------------------------
    // ViewHolder
    // ----------------------------------------------------

    public final class ImageViewHolder extends BaseViewHolder<ChatMessageFile>{

        /**
         * createViewHolder ignores its viewType argument, so this constant does not steer which
         * holder is built.
         */
        public static final int viewType = 0;

        @NonNull
        public final ItemWrapperBinding binding;

        public ImageViewHolder(@NonNull ItemWrapperBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull ChatMessageFile item) {
            ChatFileAdapter adapter = ChatFileAdapter.this;
            ItemWrapperBinding binding = this.binding;

            if (g0.b(item.getContentType(), "application/pdf")) {
                // Both branches set the visibility of both views because holders are recycled.
                // Without this, a holder last bound to an image would still show it behind the PDF
                // note.
                binding.iconImage.setVisibility(View.GONE);
                binding.itemInclude.layoutNote.setVisibility(View.VISIBLE);

                String fileName = item.getFileName();
                // When the name is null, the label's text is not set on this bind.
                if (fileName != null) {
                    TextView fileNameText = binding.itemInclude.lblNote;

                    // Long names are shortened to their last 16 characters
                    if (fileName.length() > 20) {
                        // A 25-character name gives start 9 and end 25, so the label shows "... "
                        // plus the last 16 characters, 20 characters in all. Names of 17 to 20
                        // characters are kept whole.
                        int start = fileName.length() - 16;
                        int end = fileName.length();
                        fileName = "... " + fileName.substring(start, end);
                    }

                    fileNameText.setText(fileName);
                }

                // The listener is replaced on every bind so a recycled view always refers to the
                // item it currently shows.
                binding.itemInclude.layoutNote.setOnClickListener(
                    new DashboardMultiClickHandler(adapter, item, 2)
                );

            } else {
                binding.iconImage.setVisibility(View.VISIBLE);
                binding.itemInclude.layoutNote.setVisibility(View.GONE);

                ImageView icon = binding.iconImage;
                ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();

                // Width ~70% of screen width
                float widthRatio = 0.7f;
                // On a 1080 by 2400 pixel screen this gives 0.7 × 1080 = 756 px wide and 0.18 ×
                // 2400 = 432 px high.
                float screenWidth = UtilsUI.INSTANCE.getScreenWidth();
                float widthFloat = widthRatio * screenWidth;

                // Math.round would turn NaN into 0 without complaint, which would size the image
                // to zero. The explicit throw makes a bad screen size fail instead.
                if (Float.isNaN(widthFloat)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                int widthPx = Math.round(widthFloat);
                layoutParams.width = widthPx;

                // Height ~18% of screen height
                float heightRatio = 0.18f;
                float screenHeight = UtilsUI.INSTANCE.getScreenHeight();
                float heightFloat = heightRatio * screenHeight;

                if (Float.isNaN(heightFloat)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                int heightPx = Math.round(heightFloat);
                layoutParams.height = heightPx;

                // Changing the fields alone does not trigger a new layout, so the params are set
                // again for the new size to take effect.
                icon.setLayoutParams(layoutParams);

                // Temporary picture vs uploaded file
                if (g0.b(item.getContentType(), "temporary_pircure")) {
                    // Local temp file
                    Context context = App.getAppContext();
                    // Glide is given the application context, so the load follows the app's
                    // lifecycle rather than a screen's. For temporary pictures the URL is the
                    // file's own url.
                    com.bumptech.glide.Glide.with(context)
                        .load(resolveFileUrl(adapter, item))
                        .into(binding.iconImage);
                } else {
                    // Authenticated remote image
                    ImageUtils.loadImageInto$default(
                        ImageUtils.INSTANCE,
                        UtilsLogin.INSTANCE.getPrimaryBearerToken(),
                        resolveFileUrl(adapter, item),
                        binding.iconImage,
                        null,
                        null,
                        EmptyAction.INSTANCE,
                        24
                    );
                }

               // Set only in the image branch. The PDF branch sets its listener on the note
               // layout, and the hidden image keeps whatever listener it had.
               binding.iconImage.setOnClickListener(
                   new ItemClickListener(item, adapter, 2)
               );
            }
        }
    }

    // ----------------------------------------------------
    // URL / path resolution
    // ----------------------------------------------------

    public static final String resolveFileUrl(ChatFileAdapter adapter, ChatMessageFile file) {
        // The same content-type check as in bind, so both places agree on which items are local
        // temporary pictures.
        boolean isTempPicture = g0.b(file.getContentType(), "temporary_pircure");

        if (isTempPicture) {
            String tempUrl = file.getUrl();
            // A temporary picture without a url resolves to an empty string.
            return tempUrl != null ? tempUrl : "";
        }

        String sessionId = ServerUrls.chat;
        String id = file.getId();
        String fileId = id != null ? id : "";

        // An id of "42" gives the chat base URL followed by "/file/v1/42". A null id leaves the
        // URL ending in "/file/v1/".
        return sessionId + "/file/v1/" + fileId;
    }
}
