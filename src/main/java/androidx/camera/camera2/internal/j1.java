/*
 * Routes several unrelated callbacks through one class. The constructor stores a target object and
 * a kind number, and each interface method casts the target according to that kind before running
 * its body. apply empties the dropped-event table and writes a new upload time into an SQLite
 * database. c either records a release completer on a session under its lock, or queues clearing
 * of capture request options on an executor. onChanged reacts to LiveData values for document
 * auto-capture, face capture, session expiry, dashboard refresh, chat event codes, SIM replacement
 * reload and ID-scan restart. Each kind must be paired with the target type its branch casts to,
 * or a ClassCastException follows.
 */
package androidx.camera.camera2.internal;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.mlkit_vision_barcode.yb;
import com.bribetra.dot.document.R;
import com.bribetra.dot.face.simplecapture.FaceSimpleCaptureFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;
import om.vodafone.mva.AppSettings;
import app.vodafone.mva.databinding.WebPageBinding;
import om.vodafone.mva.domain.entity.ChatConversation;
import om.vodafone.mva.domain.entity.ChatMessage;
import om.vodafone.mva.ui.UiState;
import om.vodafone.mva.ui.base.BaseFragment;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.dashboard.DashboardFragment;
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;
import om.vodafone.mva.ui.dashboard.chat.BsChatViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimViewModel;
import om.vodafone.mva.ui.onboarding.kyc.scanid.KycScanIdFragment;
import om.vodafone.mva.ui.onboarding.kyc.scanid.KycScanIdViewModel;

// Shared callback; m selects which body runs for the target held in n_2.
public final class j1
        implements androidx.concurrent.futures.b.c,
        com.google.android.datatransport.runtime.scheduling.persistence.u.b,
        com.google.firebase.iid.internal.a.a_2, Observer {

    /**
     * Selects the branch. c treats 0 as one case and anything else as the other. onChanged uses 5
     * through 10, and any other value falls to the ID-scan branch. apply ignores it.
     */
    public final int m;
    /**
     * Target object, cast differently in each branch; being final, it is set once at construction.
     */
    public final Object n_2;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public j1(Object target, int kind) {
        this.m = kind;
        this.n_2 = target;
    }

    @Override
    public Object apply(Object input) {
        // Runs with the SQLiteDatabase passed in as input, and the target must be the persistence
        // store u. The rows are deleted first and the timestamp is written second; the method
        // returns null.
        com.google.android.datatransport.runtime.scheduling.persistence.u store =
                (com.google.android.datatransport.runtime.scheduling.persistence.u) n_2;
        SQLiteDatabase db = (SQLiteDatabase) input;
        com.google.android.datatransport.b field =
                com.google.android.datatransport.runtime.scheduling.persistence.u.r_2;
        // Throws NullPointerException on a null target before any SQL runs.
        Objects.requireNonNull(store);
        // There is no WHERE clause, so every row of log_event_dropped is removed.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        // The value from store.n.a() is concatenated into the SQL text and written to every row of
        // global_log_event_state.
        db.compileStatement(
                "UPDATE global_log_event_state SET last_metrics_upload_ms=" +
                        store.n.a()
        ).execute();
        return null;
    }

    @Override
    public Object c(androidx.concurrent.futures.b.a completer) {
        switch (m) {
            // Kind 0 works under the lock object session.a, so the check and the store of the
            // completer in session.n happen together with respect to other code locking on the
            // same object.
            case 0: {
                l1 session = (l1) n_2;
                synchronized (session.a) {
                    // ok is true only while no completer is stored yet; yb.q receives it together
                    // with the message.
                    boolean ok = session.n != null ? false : true;
                    yb.q(ok, "Release completer expected to be null");
                    session.n = completer;
                    return "Release[session=" + session + "]";
                }
            }
            // Any other kind treats the target as interop options. An o task built from the
            // options, the completer and kind 1 goes to the executor d, and c returns before that
            // task runs.
            default: {
                androidx.camera.camera2.interop.c options = (androidx.camera.camera2.interop.c) n_2;
                options.d.execute(
                        new o(options, completer, 1)
                );
                return "clearCaptureRequestOptions";
            }
        }
    }

    @Override
    public void onChanged(Object value) {
        // Each LiveData value arrives here, and the kind decides how both the target and value are
        // cast.
        switch (m) {

            // Kind 5: value is an event whose a field holds its type and whose b field holds its
            // payload. The fragment flag q gates calls to m, p, n and o. Flag p records a reset
            // that arrived while listener o was null.
            case 5: {
                com.bribetra.dot.document.autocapture.e fragment =
                        (com.bribetra.dot.document.autocapture.e) n_2;
                com.bribetra.dot.document.autocapture.n event =
                        (com.bribetra.dot.document.autocapture.n) value;
                int classInit = com.bribetra.dot.document.autocapture.e.u;
                Objects.requireNonNull(fragment);
                com.bribetra.dot.document.autocapture.n.a type =
                        (com.bribetra.dot.document.autocapture.n.a) event.a;

                // Event types without a case here fall through with no effect.
                switch (type) {
                    case CANDIDATE_SELECTION_STARTED: {
                        // The restyle happens only when the placeholder r exists: the instruction
                        // text changes, the background colour changes, and r's paint t takes r's
                        // colour o and stroke width q before a redraw.
                        if (fragment.r != null) {
                            fragment.t.setText(
                                    R.string.dot_document_auto_capture_instruction_candidate_selection);
                            fragment.q(
                                    R.color.dot_document_auto_capture_instruction_candidate_selection_background);

                            com.bribetra.dot.document.autocapture.ui.b placeholder = fragment.r;
                            placeholder.t.setColor(placeholder.o);
                            placeholder.t.setStrokeWidth(placeholder.q);
                            placeholder.invalidate();
                        }

                        if (fragment.q) {
                            fragment.m();
                        }
                    }
                    break;

                    // The payload is cast to f and handed to n() after p(), and only while q is
                    // set; otherwise the captured result is not passed on.
                    case CAPTURED: {
                        if (fragment.q) {
                            fragment.p();
                            fragment.n((com.bribetra.dot.document.autocapture.f) event.b);
                        }
                    }
                    break;

                    case DETECTED: {
                        // The payload d holds b, a list of failure names, and a.a, the detected
                        // quadrilateral whose corners are a, b, c and d_3.
                        com.bribetra.dot.document.autocapture.d overlay =
                                (com.bribetra.dot.document.autocapture.d) event.b;

                        List<String> failures = overlay.b;
                        boolean autoCapture = true;

                        // Layer s is hidden when DOCUMENT_NOT_DETECTED is among the failures and
                        // redrawn otherwise. When s is null only the instruction logic below runs.
                        if (fragment.s != null) {
                            if (failures.contains(
                                    com.bribetra.dot.document.autocapture.o.DOCUMENT_NOT_DETECTED.name())) {
                                fragment.s.setVisibility(View.GONE);
                            } else {
                                fragment.s.setVisibility(View.VISIBLE);
                                com.bribetra.dot.document.autocapture.ui.a layer = fragment.s;
                                com.bribetra.dot.document.image.a document = overlay.a.a;
                                Objects.requireNonNull(document);

                                // The region m supplies its width b(), its height a(), its left
                                // edge m and its top edge n. Corner coordinates are shifted by the
                                // left and top edges and divided by the width and height, so a
                                // zero size yields infinite or NaN pixels.
                                double regionWidth = (double) layer.m.b();
                                double regionHeight = (double) layer.m.a();

                                double left = (double) layer.m.m;
                                double top = (double) layer.m.n;
                                double right = 1.0d - layer.m.o;
                                double bottom = 1.0d - layer.m.p;

                                // Worked example: a view width of 1000, left 0.1, regionWidth 0.8
                                // and corner x 0.5 give 1000 × (0.4 / 0.8) = 500 px.
                                double tlX =
                                        (layer.getWidth() *
                                                ((document.a.a - left) / regionWidth));
                                double tlY =
                                        (layer.getHeight() *
                                                ((document.a.b - top) / regionHeight));
                                com.bribetra.android.commons.geometry.a tl =
                                        new com.bribetra.android.commons.geometry.a(tlX, tlY);

                                double trX =
                                        (layer.getWidth() *
                                                ((document.b.a - left) / regionWidth));
                                double trY =
                                        (layer.getHeight() *
                                                ((document.b.b - top) / regionHeight));
                                com.bribetra.android.commons.geometry.a tr =
                                        new com.bribetra.android.commons.geometry.a(trX, trY);

                                double brX =
                                        (layer.getWidth() *
                                                ((document.c.a - left) / regionWidth));
                                double brY =
                                        (layer.getHeight() *
                                                ((document.c.b - top) / regionHeight));
                                com.bribetra.android.commons.geometry.a br =
                                        new com.bribetra.android.commons.geometry.a(brX, brY);

                                double blX =
                                        (layer.getWidth() *
                                                ((document.d_3.a - left) / regionWidth));
                                double blY =
                                        (layer.getHeight() *
                                                ((document.d_3.b - top) / regionHeight));
                                com.bribetra.android.commons.geometry.a bl =
                                        new com.bribetra.android.commons.geometry.a(blX, blY);

                                // The mapped quadrilateral replaces layer.r, and path p is reset
                                // so that the calls below start from an empty path.
                                layer.r =
                                        new com.bribetra.dot.document.image.a(tl, tr, br, bl);
                                layer.p.reset();

                                com.bribetra.dot.document.image.a documentPx = layer.r;
                                // The four sides d_3→a, a→b, b→c and c→d_3 are built only to find
                                // the shortest length.
                                com.bribetra.android.commons.geometry.d s1 =
                                        com.bribetra.android.commons.geometry.d.b(
                                                documentPx.d_3, documentPx.a);

                                com.bribetra.dot.document.image.a documentPx2 = layer.r;
                                com.bribetra.android.commons.geometry.d s2 =
                                        com.bribetra.android.commons.geometry.d.b(
                                                documentPx2.a, documentPx2.b);

                                com.bribetra.dot.document.image.a documentPx3 = layer.r;
                                com.bribetra.android.commons.geometry.d s3 =
                                        com.bribetra.android.commons.geometry.d.b(
                                                documentPx3.b, documentPx3.c);

                                com.bribetra.dot.document.image.a documentPx4 = layer.r;
                                com.bribetra.android.commons.geometry.d s4 =
                                        com.bribetra.android.commons.geometry.d.b(
                                                documentPx4.c, documentPx4.d_3);

                                // s.a() values are boxed into a list so that Collections.min can
                                // pick the smallest.
                                double minLength =
                                        (Double) Collections.min(
                                                Arrays.asList(s1.a(), s2.a(), s3.a(), s4.a()));

                                // Corner size scales with the shortest side. Sides of 400, 300,
                                // 400 and 300 px give 300 × 0.24 = 72 px.
                                double cornerLength = minLength * 0.24d;

                                documentPx = layer.r;
                                // layer.a is called once for each corner. Each call has that
                                // corner in the middle position and its two neighbours on either
                                // side, in the order a, b, c, d_3.
                                layer.a(
                                        documentPx.d_3,
                                        documentPx.a,
                                        documentPx.b,
                                        cornerLength
                                );

                                documentPx = layer.r;
                                layer.a(
                                        documentPx.a,
                                        documentPx.b,
                                        documentPx.c,
                                        cornerLength
                                );

                                documentPx = layer.r;
                                layer.a(
                                        documentPx.b,
                                        documentPx.c,
                                        documentPx.d_3,
                                        cornerLength
                                );

                                documentPx = layer.r;
                                layer.a(
                                        documentPx.c,
                                        documentPx.d_3,
                                        documentPx.a,
                                        cornerLength
                                );

                                // Requests a redraw of the layer so the new path is shown.
                                layer.invalidate();
                            }
                        }

                        // Only the first failure name chooses the instruction, looked up in map
                        // c.a. An empty list, or a name with no entry in the map, leaves
                        // instructionRes null. A name that is not an o constant makes valueOf
                        // throw IllegalArgumentException.
                        failures = overlay.b;
                        Map<com.bribetra.dot.document.autocapture.o, Integer> instructions =
                                com.bribetra.dot.document.autocapture.ui.c.a;
                        Integer instructionRes = null;

                        if (!failures.isEmpty()) {
                            String failureKey = failures.get(0);
                            instructionRes =
                                    com.bribetra.dot.document.autocapture.ui.c.a
                                            .get(com.bribetra.dot.document.autocapture.o.valueOf(failureKey));
                        }

                        // The fragment's m is cast to l. Its field a holds the last shown
                        // instruction id in a.a and the time it was shown in a.b.
                        com.bribetra.dot.document.autocapture.l cooldown =
                                (com.bribetra.dot.document.autocapture.l) fragment.m;
                        Objects.requireNonNull(cooldown);

                        // elapsedRealtime is monotonic, so wall-clock changes do not distort the
                        // 600 ms window.
                        long now = SystemClock.elapsedRealtime();

                        // Skip repeating the same instruction or changing it within 600 ms.
                        if (instructionRes == null ||
                                (cooldown.a != null &&
                                        (cooldown.a.a ==
                                                ((Integer) instructionRes).intValue() ||
                                                now - cooldown.a.b < 600L))) {
                            // Worked case: X is shown at 1000 ms. At 1400 ms a different Y is
                            // rejected because 400 < 600. At 1700 ms Y is accepted. A later Y is
                            // rejected at any time. The first instruction is always accepted
                            // because cooldown.a starts null.
                            autoCapture = false;
                        }

                        if (autoCapture) {
                            // The record changes only when the text changes, so the window counts
                            // from the last shown change, not from the last event.
                            cooldown.a =
                                    new com.bribetra.dot.document.autocapture.l.a(
                                            ((Integer) instructionRes).intValue(), now);
                        }

                        if (autoCapture) {
                            fragment.t.setText(((Integer) instructionRes).intValue());
                            fragment.t.setVisibility(View.VISIBLE);
                        }

                        // The overlay reaches o() only while q is set.
                        if (fragment.q) {
                            fragment.o(overlay);
                        }
                    }
                    break;

                    // READY finishes a reset that was recorded in p. Capture turns on, the
                    // listener's q flag is set, and p is cleared. Without an earlier reset, READY
                    // does nothing.
                    case READY: {
                        if (fragment.p) {
                            fragment.q = true;
                            com.bribetra.dot.document.autocapture.m listener = fragment.o;
                            ((com.bribetra.dot.document.autocapture.j) listener).q.set(true);
                            fragment.p = false;
                        }
                    }
                    break;

                    // With a listener present, capture restarts at once. Otherwise p remembers the
                    // reset so that the next READY finishes it.
                    case RESET_DONE: {
                        com.bribetra.dot.document.autocapture.m listener = fragment.o;
                        if (listener != null) {
                            fragment.q = true;
                            ((com.bribetra.dot.document.autocapture.j) listener).q.set(true);
                        } else {
                            fragment.p = true;
                        }
                    }
                    break;
                }
            }
            break;

            // Kind 6 hands the list value to the static FaceSimpleCaptureFragment.m, along with
            // the fragment.
            case 6:
                FaceSimpleCaptureFragment.m(
                        (FaceSimpleCaptureFragment) n_2,
                        (List) value);
                break;

            // Kind 7 acts only on true. It dismisses and drops any bottom sheet, sets the shared
            // UI state to Loading, and posts the toSplash action through the view model's
            // navigation event. It then writes false to sessionExpired via k.
            case 7: {
                BaseFragment fragment = (BaseFragment) n_2;
                Boolean t = (Boolean) value;
                int classInit = BaseFragment.CLASS_INIT;

                g0.k(fragment, "this$0");
                g0.j(t, "it");

                if (t) {
                    com.google.android.material.bottomsheet.e dialog = fragment.bottomSheet;
                    if (dialog != null) {
                        dialog.j();
                    }
                    fragment.bottomSheet = null;

                    App.appSettings.session.uiState = UiState.Loading.INSTANCE;

                    BaseFragmentViewModel model = fragment.getFragmentViewModel();
                    androidx.navigation.ActionOnlyNavDirections nav = new androidx.navigation.ActionOnlyNavDirections(om.vodafone.mva.R.id.toSplash);
                    k1.c(nav, model.navigation);
                    App.appSettings.session.sessionExpired.k(Boolean.FALSE);
                }
            } break;

            // Kind 8 refreshes the dashboard when j0.b returns true, then writes false to
            // refreshTrigger.
            case 8: {
                DashboardFragment fragment = (DashboardFragment) n_2;
                Boolean t = (Boolean) value;
                int classInit = DashboardFragment.CLASS_INIT;

                if (j0.b(fragment, "this$0", t, "it")) {
                    fragment.refreshDashboard();
                    App.appSettings.dashboardState.refreshTrigger.l(Boolean.FALSE);
                }
            } break;

            // Kind 9 dispatches chat event codes. 0 does nothing. 211 resumes or starts a chat.
            // 218 opens the first OPEN conversation. 216 calls onChatClosed. 219 closes the chat
            // or marks it unread. 220 calls onChatTimeout. A null code or any other code only gets
            // the reset to 0 at the end.
            case 9: {
                BsChatFragment fragment = (BsChatFragment) n_2;
                Integer t = (Integer) value;
                int classInit = BsChatFragment.CLASS_INIT;

                g0.k(fragment, "this$0");

                if (t == null || t != 0) {
                    if (t == null || t != 211) {
                        if (t != null && t == 218) {
                            // On 218, 219 and 211 the back button's visibility follows
                            // showBackButton.
                            View backBtn =
                                    ((WebPageBinding) fragment.getBinding())
                                            .toolbarInclude.btnBackImg;
                            g0.j(backBtn, "binding.layTopContent.btnBackImg");

                            if (((BsChatViewModel) fragment.getViewModel()).showBackButton) {
                                backBtn.setVisibility(View.VISIBLE);
                            } else {
                                backBtn.setVisibility(View.GONE);
                            }

                            ((BsChatViewModel) fragment.getViewModel()).inChat = false;

                            AppSettings.ChatState values = App.appSettings.chat;
                            Iterable chats = values.conversations;
                            // Each early return on this 218 path also skips the reset of eventCode
                            // at the end of the branch.
                            if (chats == null) return;

                            Iterator it = chats.iterator();
                            ChatConversation openChat = null;
                            // The first conversation in iteration order whose status g0.b matches
                            // OPEN becomes currentConversation.
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (g0.b(((ChatConversation) next).status, "OPEN")) {
                                    openChat = (ChatConversation) next;
                                    break;
                                }
                            }
                            if (openChat == null) return;

                            values.currentConversation = openChat;

                            values = App.appSettings.chat;
                            ChatConversation conv = values.currentConversation;
                            if (conv == null) return;

                            List<ChatMessage> chatMessages = conv.messages;
                            if (chatMessages == null) return;

                            values.messages = kotlin.collections.n.X(chatMessages);

                            // reloadOnOpen picks reloadMessages over showMessages once and is then
                            // cleared, so later opens only show messages until something sets it
                            // again.
                            if (((BsChatViewModel) fragment.getViewModel()).reloadOnOpen) {
                                fragment.reloadMessages();
                            } else {
                                fragment.showMessages();
                            }
                            ((BsChatViewModel) fragment.getViewModel()).reloadOnOpen = false;
                            fragment.updateChatState(true);

                        } else {

                            if (t == null || t != 216) {
                                if (t == null || t != 219) {
                                    if (t != null && t == 220) {
                                        fragment.onChatTimeout();
                                    }

                                } else {
                                    // For 219, a closing chat closes at once. Otherwise the back
                                    // button is refreshed, and an active chat closes while an
                                    // inactive one gets unreadCount 3 and updateChatState(false).
                                    if (((BsChatViewModel) fragment.getViewModel()).closing) {
                                        fragment.closeChat();
                                    } else {
                                        View backBtn =
                                                ((WebPageBinding) fragment.getBinding())
                                                        .toolbarInclude.btnBackImg;
                                        g0.j(backBtn, "binding.layTopContent.btnBackImg");

                                        if (((BsChatViewModel) fragment.getViewModel()).showBackButton) {
                                            backBtn.setVisibility(View.VISIBLE);
                                        } else {
                                            backBtn.setVisibility(View.GONE);
                                        }

                                        if (((BsChatViewModel) fragment.getViewModel()).inChat) {
                                            fragment.closeChat();
                                        } else {
                                            ((BsChatViewModel) fragment.getViewModel()).unreadCount = 3;
                                            fragment.updateChatState(false);
                                        }
                                    }
                                }
                            } else {
                                fragment.onChatClosed();
                            }
                        }

                    } else {
                        View backBtn =
                                ((WebPageBinding) fragment.getBinding())
                                        .toolbarInclude.btnBackImg;
                        g0.j(backBtn, "binding.layTopContent.btnBackImg");

                        if (((BsChatViewModel) fragment.getViewModel()).showBackButton) {
                            backBtn.setVisibility(View.VISIBLE);
                        } else {
                            backBtn.setVisibility(View.GONE);
                        }

                        if (((BsChatViewModel) fragment.getViewModel()).inChat) {
                            fragment.resumeChat();
                        } else {
                            fragment.clearChat();
                            fragment.startChat();
                        }
                    }

                    // Writing 0 back leads to the branch that does nothing.
                    App.appSettings.chat.eventCode.l(0);
                }
            } break;

            // Kind 10 reloads the SIM replacement view model on true, then writes false to the
            // loading trigger.
            case 10: {
                ReplaceSimFragment fragment = (ReplaceSimFragment) n_2;
                Boolean t = (Boolean) value;
                int classInit = ReplaceSimFragment.CLASS_INIT;

                g0.k(fragment, "this$0");
                g0.j(t, "it");

                if (t) {
                    ((ReplaceSimViewModel) fragment.getFragmentViewModel()).reload();
                    App.appSettings.loadingState.trigger.l(Boolean.FALSE);
                }
            } break;

            // All remaining kinds treat the target as the ID-scan fragment. On true the scan
            // restarts, pending is cleared and pendingTrigger is set to false.
            default: {
                KycScanIdFragment fragment = (KycScanIdFragment) n_2;
                Boolean t = (Boolean) value;
                int classInit = KycScanIdFragment.CLASS_INIT;

                g0.k(fragment, "this$0");
                g0.j(t, "it");

                if (t) {
                    ((KycScanIdViewModel) fragment.getFragmentViewModel()).restartScan();
                    AppSettings.ScanIdState state = App.appSettings.scanId;
                    state.pending = false;
                    state.pendingTrigger.l(Boolean.FALSE);
                }
            } break;
        }
    }
}
