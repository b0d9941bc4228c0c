package com.evnorix.zenlocalize.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnorix.zenlocalize.model.SyncResult;

/**
 * Holds the definition how to check for translation updates.
 */
public interface UpdateChecker {
    /**
     * Checks the given repository for updates and reports the [SyncResult].
     */
    Object check(@NonNull LocalizationRepository repository,
                 boolean loadImmediately,
                 boolean allowRemoteFetch,
                 @Nullable kotlin.coroutines.d<? super SyncResult> completion);

}
