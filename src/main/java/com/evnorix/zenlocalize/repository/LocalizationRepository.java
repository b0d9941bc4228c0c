package com.evnorix.zenlocalize.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.Map;

import kotlin.m;

import com.evnorix.zenlocalize.model.ErrorCode;

/**
 * Represents a repository that allows maintaining localized keyed messages.
 */
public interface LocalizationRepository {
    /**
     * If true, translations are loaded and ready to be used; if false, initial translations haven't
     * been loaded yet.
     */
    Object isReady(@Nullable kotlin.coroutines.d<? super Boolean> completion);

    /**
     * Fetches updates from the remote server.
     */
    Object fetchUpdates(@Nullable kotlin.coroutines.d<? super m> completion);

    /**
     * Loads the translations.
     */
    Object loadTranslations(@Nullable String date,
                            boolean fromRemoteIfNotFound,
                            @Nullable kotlin.coroutines.d<? super Map<String, String>> completion);

    /**
     * Opens a stream for the given file name, optionally in a temp location.
     */
    Object openFile(@NonNull String fileName,
                    @Nullable String tempFilesLocation,
                    @Nullable kotlin.coroutines.d<? super OutputStream> completion);

    /**
     * Loads translations for the given [ErrorCode] and locale.
     */
    Object loadLocale(@NonNull ErrorCode errorCode, @NonNull String locale, @Nullable kotlin.coroutines.d<? super Map<String, String>> completion);

    /**
     * Removes any cached data.
     */
    Object clearCache(@Nullable kotlin.coroutines.d<? super m> completion);
    
    Object getCacheSize(@Nullable kotlin.coroutines.d<? super Long> completion);

    /**
     * Dispatches the ongoing operation to sync.
     */
    Object syncAll(@Nullable kotlin.coroutines.d<? super m> completion);

    /**
     * Exports translation catalogs.
     */
    Object exportTo(@Nullable kotlin.coroutines.d<? super m> completion) throws FileNotFoundException, kotlin.io.d;

    /**
     * Helpers applying default arguments to [LocalizationRepository] calls.
     */
    final class DefaultImpls {
        /**
         * Bit 4 of mask resets fromRemoteIfNotFound to false. A null temp location is always
         * forwarded. $this must be a DefaultLocalCacheManager, or the cast throws
         * ClassCastException.
         */
        @Nullable
        public static Object loadTranslations(@NonNull LocalizationRepository $this,
                                              @Nullable String date,
                                              @Nullable String tempFilesLocation,
                                              boolean fromRemoteIfNotFound,
                                              @Nullable kotlin.coroutines.d completion,
                                              int mask, @Nullable Object bitmap) {
            if ((mask & 4) != 0) fromRemoteIfNotFound = false;
            return ((DefaultLocalCacheManager) $this).getContentInputStream(date, null, fromRemoteIfNotFound, completion);
        }

        /**
         * Always forwards a null temp location, whatever tempFilesLocation is passed.
         */
        @Nullable
        public static Object openFile(@NonNull LocalizationRepository $this,
                                      @NonNull String fileName,
                                      @Nullable String tempFilesLocation, @Nullable kotlin.coroutines.d completion, int mask, @Nullable Object bitmap) {
            return $this.openFile(fileName, null, completion);
        }
    }
}
