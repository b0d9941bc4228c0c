package com.evnorix.zenlocalize.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import com.evnorix.zenlocalize.model.ErrorCode;
import com.evnorix.zenlocalize.model.SyncResult;

/**
 * Loads translations into a [LocalizationRepository].
 */
public interface TranslationLoader {
    /**
     * Loads the translations for the given [ErrorCode] and locale filter and reports the
     * [SyncResult].
     */
    Object load(@NonNull LocalizationRepository repository,
                boolean loadImmediately,
                @NonNull ErrorCode errorCode,
                @NonNull String localeFilter,
                @Nullable Map<String, String> cacheDir,
                @Nullable kotlin.coroutines.d<? super SyncResult> completion);

}
