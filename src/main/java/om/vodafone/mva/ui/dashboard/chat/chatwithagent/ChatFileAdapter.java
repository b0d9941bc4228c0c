package om.vodafone.mva.ui.dashboard.chat.chatwithagent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.i0;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.l;
import kotlin.m;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.AppConfig2;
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

    public final l<String, m> onFileClick;

    @SuppressWarnings("unchecked")
    public ChatFileAdapter(l<? super String, m> onFileClick) {
        super(new ItemDiffCallback(1));
        // The cast only narrows the generic type. A function that accepts any supertype of String
        // can always be invoked with a String.
        this.onFileClick = (l<String, m>) onFileClick;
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
        // Every item uses the same item_image layout, whether image or PDF, and viewType is
        // ignored. bind decides which part of the layout is shown.
        ItemWrapperBinding binding =
            (ItemWrapperBinding) ViewDataBinding.k(inflater, R.layout.item_image, parent, false, null);

        return new ImageViewHolder(binding);
    }

    // ----------------------------------------------------
    // ViewHolder
    // ----------------------------------------------------

    public final class ImageViewHolder extends BaseViewHolder<ChatMessageFile>{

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

            // The content type must match exactly. Null or any other value, such as "image/jpeg",
            // goes to the image branch.
            if (g0.b(item.contentType, "application/pdf")) {
                binding.imgIcon.setVisibility(View.GONE);
                binding.layPdf.layout.setVisibility(View.VISIBLE);

                String fileName = item.fileName;
                // A null name skips setText, so a recycled row keeps whatever text it showed
                // before.
                if (fileName != null) {
                    TextView fileNameText = binding.layPdf.fileNameText;

                    // Long names are shortened to their last 16 characters
                    if (fileName.length() > 20) {
                        // Names of 21 or more characters become "... " plus their last 16
                        // characters, 20 characters in all. A 30-character name keeps characters
                        // 14 to 29. Names of 17 to 20 characters are shown whole.
                        int start = fileName.length() - 16;
                        int end = fileName.length();
                        fileName = androidmads.library.qrgenearator.a.a("... ", fileName.substring(start, end));
                    }

                    fileNameText.setText(fileName);
                }

                binding.layPdf.layout.setOnClickListener(
                    new DashboardMultiClickHandler(adapter, item, 2)
                );

            } else {
                binding.imgIcon.setVisibility(View.VISIBLE);
                binding.layPdf.layout.setVisibility(View.GONE);

                ImageView icon = binding.imgIcon;
                ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();

                // Width ~70% of screen width
                float widthRatio = 0.7f;
                float screenWidth = UtilsUI.screenWidth;
                float widthFloat = widthRatio * screenWidth;

                // Math.round would quietly turn NaN into 0, so a NaN screen size throws here
                // instead. A 1080px wide screen gives 756px.
                if (Float.isNaN(widthFloat)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                int widthPx = Math.round(widthFloat);
                layoutParams.width = widthPx;

                // Height ~18% of screen height
                float heightRatio = 0.18f;
                float screenHeight = UtilsUI.screenHeight;
                float heightFloat = heightRatio * screenHeight;

                // A 2400px tall screen gives 432px.
                if (Float.isNaN(heightFloat)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                int heightPx = Math.round(heightFloat);
                layoutParams.height = heightPx;

                icon.setLayoutParams(layoutParams);

                // Temporary picture vs uploaded file
                if (g0.b(item.contentType, "temporary_pircure")) {
                    // Local temp file
                    Context context = App.getAppContext();
                    com.bumptech.glide.c.d(context)
                        .q(resolveFileUrl(adapter, item))
                        .H(binding.imgIcon);
                } else {
                    // Authenticated remote image
                    ImageUtils.loadImageInto(
                        ImageUtils.INSTANCE,
                        UtilsLogin.INSTANCE.getPrimaryBearerToken(),
                        resolveFileUrl(adapter, item),
                        binding.imgIcon,
                        null,
                        null,
                        EmptyAction.INSTANCE,
                        24
                    );
                }

               binding.imgIcon.setOnClickListener(
                   new ItemClickListener(item, adapter, 2)
               );
            }
        }
    }

    // ----------------------------------------------------
    // URL / path resolution
    // ----------------------------------------------------

    public static final String resolveFileUrl(ChatFileAdapter adapter, ChatMessageFile file) {
        // The same tag check as in bind, so both places agree on which URL form an item uses.
        boolean isTempPicture = g0.b(file.contentType, "temporary_pircure");

        if (isTempPicture) {
            String tempUrl = file.url;
            // A temporary picture with no URL yields an empty string rather than null.
            return tempUrl != null ? tempUrl : "";
        }

        // Other files are addressed from the current session id, the "/file/v1/" path and the file
        // id. A null id is passed on as an empty string.
        String sessionId = AppConfig2.sessionId;
        String id = file.id;
        String fileId = id != null ? id : "";

        return i0.a(sessionId, "/file/v1/", fileId);
    }
}
