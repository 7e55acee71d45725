/*
 * Wraps one target object and, depending on an integer kind fixed by the constructor, plays one of
 * many roles: MediaCodec input queue, font content provider client, parser for WebVTT cues stored
 * in MP4 boxes, consent-source map with a string form, camera use-case config builder, WebView
 * message listener, scan capture handler, one-way binder request sender and others. Most methods
 * cast target to the type their role needs. Calling a method that doesn't match the kind the
 * instance was built with therefore throws ClassCastException or acts on the wrong object. Only
 * toString reads kind after construction.
 */
package app.media;

import analytics.AnalyticsHost;

import android.animation.ValueAnimator;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.work.impl.WorkDatabase;

import api.ApiClient;
import api.RequestData;
import api.ServiceClient;

import audio.AudioRenderer;
import audio.EventTask;

import binder.BaseProxy;
import binder.ParcelUtil;

import boundary.BoundaryCasts;

import capture.CaptureEvent;
import capture.CaptureListener;

import charsets.TextEncodings;

import checks.Checks;

import client.ConnectionClient;
import client.ServiceProxy;

import codec.BufferQueue;
import codec.CodecComponent;

import com.google.android.gms.internal.measurement.c5_2;

import concurrent.CombinedFuture;

import consent.ConsentSource;
import consent.ConsentType;

import cues.CueParsers;

import decoder.EncryptionInfo;

import dispatch.EventDispatcher;

import emoji.EmojiSupport;

import fontcompat.FontVariation;

import fonts.FontEntry;

import futures.FutureCompleter;
import futures.FutureResolver;

import guards.Guard;

import haptics.Haptics;

import hooks.LifecycleHook;

import insets.InsetsBuilderApi29;
import insets.InsetsBuilderApi30;
import insets.InsetsBuilderBase;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import mediautil.MediaLog;
import mediautil.ParsableBytes;
import mediautil.ResultConsumer;

import nulls.NullChecks;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

import playback.PlaybackComponent;

import quirks.CaptureQuirk;
import quirks.DeviceQuirkRegistry;

import render.RenderCallback;

import result.ResultSource;

import scanner.ScanCallback;
import scanner.ScanOverlay;
import scanner.ScanSession;
import scanner.ScannerController;

import signals.SignalListener;

import state.StateHolder;

import subtitle.CueParser;
import subtitle.CueSet;
import subtitle.ParseOptions;
import subtitle.TimedCues;

import targets.TargetOptions;

import tasks.RemoteTask;

import text.CueBuilder;
import text.TextCue;

import usecase.AnalysisUseCase;

import web.MessageListener;
import web.WebMessage;

import webimpl.PeerFactory;
import webimpl.ReplyProxy;
import webimpl.WebMessageAdapter;

import webvtt.CueInfoBuilder;
import webvtt.VttCueParser;

public class ProxyHolder implements BufferQueue, CodecComponent, UseCaseConfig.Builder, FutureResolver, SignalListener, FontVariation, LifecycleHook, RenderCallback, CueParser, WebMessageListenerBoundaryInterface, CaptureListener, RemoteTask {

	// The object this holder works on; its type depends on the kind chosen by the constructor.
	public final Object target;
	// Selects which of the implemented roles this instance plays.
	public int kind;
	public static volatile ProxyHolder instance;

	/**
	 * The buffer offset is always 0, and flags and timestamp are passed in the platform's argument
	 * order, which differs from this method's parameter order.
	 */
	@Override
	public final void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
		((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
	}

	@Override
	public final void setParameters(Bundle params) {
		((MediaCodec) this.target).setParameters(params);
	}

	@Override
	public final void reset() {
	}

	/**
	 * Releases the provider client taken by the (Context, Uri) constructor; when no client was
	 * obtained there is nothing to release.
	 */
	@Override
	public final void close() {
		ContentProviderClient client = (ContentProviderClient) this.target;
		if (client != null) {
			client.release();
		}
	}

	/**
	 * Offset is fixed at 0, and the framework CryptoInfo is taken from the wrapped EncryptionInfo.
	 */
	@Override
	public final void queueSecureInputBuffer(int index, EncryptionInfo info, long presentationTimeUs, int flags) {
		((MediaCodec) this.target).queueSecureInputBuffer(index, 0, info.frameworkInfo, presentationTimeUs, flags);
	}

	/**
	 * Reuses the shared ParsableBytes target, so calls must not overlap. The limit is set to
	 * offset + length, so bytesLeft counts only the given slice. Each top-level box is an 8-byte
	 * header (size, then type) followed by size - 8 payload bytes. Each vttc box becomes one cue,
	 * every other box is skipped, and all cues reach the consumer in a single TimedCues.
	 */
	@Override
	public final void parseVttCues(byte[] bytes, int offset, int length, ParseOptions outputOptions, ResultConsumer consumer) {
		ParsableBytes input = (ParsableBytes) this.target;
		input.reset(offset + length, bytes);
		input.setPosition(offset);
		ArrayList<TextCue> cues = new ArrayList<>();
		while (input.bytesLeft() > 0) {
			Checks.checkArgument(input.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
			int boxSize = input.readInt();
			int boxType = input.readInt();
			// 'vttc' box
			if (boxType == 1987343459) {
				CharSequence cueText = null;
				CueBuilder styleBuilder = null;
				// Example: a vttc box of size 40 holding a 16-byte sttg child and a 16-byte payl
				// child starts with 32 remaining. Each child then takes 8 header bytes plus 8
				// payload bytes, bringing the count to 0.
				int remainingCueBoxBytes = boxSize - 8;
				while (remainingCueBoxBytes > 0) {
					Checks.checkArgument(remainingCueBoxBytes >= 8, "Incomplete vtt cue box header found.");
					int cueBoxSize = input.readInt();
					int cueBoxType = input.readInt();
					remainingCueBoxBytes -= 8;

					int payloadLength = cueBoxSize - 8;
					// The payload is decoded before its type is checked and then skipped, so
					// children of any other type are consumed and ignored, and the position stays
					// aligned on the next child header.
					String payloadText = new String(input.data, input.position, payloadLength, TextEncodings.UTF_8);
					input.skipBytes(payloadLength);
					remainingCueBoxBytes -= payloadLength;

					// 'sttg' box: cue settings
					if (cueBoxType == 1937011815) {
						CueInfoBuilder cueStyleBuilder = new CueInfoBuilder();
						VttCueParser.parseSettings(payloadText, cueStyleBuilder);
						styleBuilder = cueStyleBuilder.toCueBuilder();
						continue;
					}

					// 'payl' box: cue text
					if (cueBoxType == 1885436268) {
						cueText = VttCueParser.parseText(Collections.emptyList(), null, payloadText.trim());
						continue;
					}
				}

				// A vttc box without a payl child still yields a cue, with empty text.
				if (cueText == null) {
					cueText = "";
				}

				TextCue cue;
				// Settings from an sttg child shape the cue; without them a builder with default
				// settings is used.
				if (styleBuilder != null) {
					styleBuilder.text = cueText;
					cue = styleBuilder.build();
				}
				else {
					CueInfoBuilder infoBuilder = new CueInfoBuilder();
					infoBuilder.text = cueText;
					cue = infoBuilder.toCueBuilder().build();
				}
				cues.add(cue);
			}
			else {
				input.skipBytes(boxSize - 8);
			}
		}
		consumer.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
	}

	/**
	 * Uses the fixed selection "query = ?", so selectionArgs supplies that one value. Null comes
	 * back both when no provider client exists and when the remote call fails, so callers must
	 * handle null.
	 */
	@Override
	public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
		ContentProviderClient client = (ContentProviderClient) this.target;
		if (client == null) {
			return null;
		} else {
			try {
				return client.query(uri, projection, "query = ?", selectionArgs, null, null);
			} catch (RemoteException e) {
				Log.w("FontsProvider", "Unable to query the content provider", e);
				return null;
			}
		}
	}

	@Override
	public final void flush() {
	}

	/**
	 * Attaches the completer to the CombinedFuture target. A second call fails the state check, so
	 * each future accepts one completer only. The returned string is a label built from this
	 * holder's toString.
	 */
	@Override
	public final Object setFuture(FutureCompleter completer) {
		CombinedFuture future = (CombinedFuture) this.target;
		Guard.checkState("The result can only set once!", future.completer == null);
		future.completer = completer;
		return "ListFuture[" + this + "]";
	}

	@Override
	public final String[] getSupportedFeatures() {
		return new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
	}

	@Override
	public void onEvent(int event) {
	}

	/**
	 * Writes the RequestData target into a parcel and sends it as the first call transaction.
	 * Because the call is one-way, the result source is completed with null right after sending,
	 * with no response from the service. The finally block recycles the parcel even when transact
	 * throws.
	 */
	@Override
	public final void sendMessage(ApiClient client, Object taskSource) {
		try {
			ServiceClient serviceClient = (ConnectionClient) client;
			ResultSource resultSource = (ResultSource) taskSource;
			BaseProxy proxy = (ServiceProxy) serviceClient.getService();
			RequestData request = (RequestData) this.target;
			Parcel data = proxy.obtainData();
			ParcelUtil.writeParcelable(data, request);

			// A one-way call requests no reply parcel and does not wait.
			try {
				proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
			} finally {
				data.recycle();
			}

			resultSource.setResult(null);
		} catch (Throwable error) {
			throw rethrowUnchecked(error);
		}
	}

	/**
	 * Reports the capture on the session channel with the source camera id, then stops the camera
	 * and freezes the overlay. Scanning is cleared, the animator is paused if present, and
	 * invalidate redraws the stopped state. Last, it vibrates: the capture effect on Android O and
	 * later, a fixed 50 ms vibration before that.
	 */
	@Override
	public final void handleCaptured(CaptureEvent event) {
		ScannerController controller = (ScannerController) this.target;
		ScanCallback callback = controller.callback;
		String cameraId = event.source.id;
		ScanSession session = (ScanSession) callback;
		session.channel.send("onCaptured", cameraId, null);
		session.camera.stop();
		ScanOverlay overlay = session.overlay;
		overlay.scanning = false;
		ValueAnimator animator = overlay.animator;
		if (animator != null) {
			animator.pause();
		}
		overlay.invalidate();
		Vibrator vibrator = (Vibrator) controller.context.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				vibrator.vibrate(Haptics.captureEffect());
			} else {
				vibrator.vibrate(50L);
			}
		}
	}

	@Override
	public final CueSet decodeCues(byte[] bytes, int offset, int length) {
		return CueParsers.toLegacySubtitle(this, bytes, offset, length);
	}

	@Override
	public final void onReset() {
	}

	@Override
	public final int getWeight(Object entry) {
		return ((FontEntry) entry).weight;
	}

	@Override
	public final boolean isItalic(Object entry) {
		return ((FontEntry) entry).italic;
	}

	/**
	 * Returns the target bundle itself, so options set through this builder change that same
	 * bundle.
	 */
	@Override
	public final MutableConfig getMutableConfig() {
		return (MutableOptionsBundle) this.target;
	}

	/**
	 * Messages that fail to convert come back null and are dropped. Otherwise getOrCreatePeer
	 * supplies the ReplyProxy peer for the boundary reply object before the message is passed to
	 * the wrapped listener.
	 */
	@Override
	public final void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
		WebMessage webMessage = WebMessageAdapter.fromBoundary((WebMessageBoundaryInterface) BoundaryCasts.cast(WebMessageBoundaryInterface.class, message));
		if (webMessage != null) {
			IsomorphicObjectBoundaryInterface proxyBoundary = (JsReplyProxyBoundaryInterface) BoundaryCasts.cast(JsReplyProxyBoundaryInterface.class, replyProxy);
			ReplyProxy proxy = (ReplyProxy) proxyBoundary.getOrCreatePeer(new PeerFactory(0, proxyBoundary));
			((MessageListener) this.target).onPostMessage(view, webMessage, sourceOrigin, isMainFrame, proxy);
		}
	}

	@Override
	public final void onTracksChanged(List tracks) {
	}

	@Override
	public final int getTrackType() {
		return 2;
	}

	@Override
	public void onPlaybackState(int state) {
	}

	@Override
	public final void shutdown() {
	}

	@Override
	public final void start() {
	}

	/**
	 * Copies the current options into an OptionsBundle, so the returned config is built from a
	 * snapshot rather than the live mutable bundle.
	 */
	@Override
	public final ImageAnalysisConfig getUseCaseConfig() {
		return new ImageAnalysisConfig(OptionsBundle.from((MutableOptionsBundle) this.target));
	}

	/**
	 * For kind 29, encodes the map as '1' plus one character per ConsentType in declaration order.
	 * Types missing from the map encode as UNSET, so the length is always one more than the number
	 * of types, which is what fromBitString needs.
	 */
	@Override
	public final String toString() {
		switch (this.kind) {
			case 29:
				// Leading '1' followed by one character per consent type.
				StringBuilder builder = new StringBuilder("1");
				for (ConsentType type : ConsentType.values()) {
					ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(type);
					if (source == null) {
						source = ConsentSource.UNSET;
					}
					builder.append(ConsentSource.toChar(source));
				}
				return builder.toString();
			default:
				return super.toString();
		}
	}

	/**
	 * Logs first, then posts an EventTask to the dispatcher's handler so delivery runs on that
	 * handler's thread. With no handler the error is only logged.
	 */
	public final void onSinkError(Exception error) {
		MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error);
		EventDispatcher dispatcher = ((AudioRenderer) this.target).eventDispatcher;
		Handler handler = dispatcher.handler;
		if (handler != null) {
			handler.post(new EventTask(dispatcher, error, 1));
		}
	}

	/**
	 * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION and any other code
	 * to UNSET. For example, code 5 passes through every branch and stores UNSET, which still
	 * overwrites any earlier value for that type.
	 */
	public final void setStatusFromCode(ConsentType type, int code) {
		ConsentSource source = ConsentSource.UNSET;
		if (code != -30) {
			if (code != -20) {
				if (code == -10) {
					source = ConsentSource.MANIFEST;
				} else if (code != 0) {
					if (code == 30) {
						source = ConsentSource.INITIALIZATION;
					}
				} else {
					source = ConsentSource.API;
				}
			} else {
				source = ConsentSource.API;
			}
		} else {
			source = ConsentSource.TCF;
		}
		((EnumMap) this.target).put(type, source);
	}

	public final void setValue(ConsentType type, ConsentSource source) {
		((EnumMap) this.target).put(type, source);
	}

	/**
	 * Kind 14 wraps a counter starting at zero.
	 */
	public ProxyHolder() {
		this.kind = 14;
		this.target = new AtomicInteger(0);
	}

	/**
	 * Builds a fresh target for the given kind; kinds without a case, including 0, get an empty
	 * HashMap.
	 */
	public ProxyHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 2:
				this.target = new ArrayDeque<>();
				return;
			case 6:
				this.target = DeviceQuirkRegistry.QUIRKS.get(CaptureQuirk.class);
				return;
			case 8:
				this.target = MutableOptionsBundle.create();
				applyTargetDefaults();
				return;
			// Picks the insets builder for the running API level, newest first: R and up, then Q,
			// then the base builder.
			case 13:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					this.target = new InsetsBuilderApi30();
					return;
				}

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					this.target = new InsetsBuilderApi29();
					return;
				}

				this.target = new InsetsBuilderBase();
				return;
			case 20:
				this.target = new StateHolder(0);
				return;
			case 21:
				this.target = new ParsableBytes();
				return;
			case 29:
				this.target = new EnumMap<>(ConsentType.class);
				return;
			default:
				this.target = new HashMap<>();
		}
	}

	/**
	 * Stores the caller's target as given; the kind must match its type for whichever role methods
	 * are used later.
	 */
	public ProxyHolder(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	public ProxyHolder(AnalyticsHost host) {
		this.kind = 27;
		this.target = new c5_2(this, host);
	}

	/**
	 * Validates and fills the target options of the caller's bundle in place, so the caller also
	 * sees the inserted defaults.
	 */
	public ProxyHolder(MutableOptionsBundle config) {
		this.kind = 8;
		this.target = config;
		applyTargetDefaults();
	}

	// Checks the configured target class and fills in the target class and a unique target name if missing.
	private void applyTargetDefaults() {
		MutableOptionsBundle config = (MutableOptionsBundle) this.target;
		Object targetClass = null;
		try {
			// retrieveOption throws IllegalArgumentException when the option is absent, and that
			// case is treated the same as a null value.
			targetClass = config.retrieveOption(TargetOptions.TARGET_CLASS);
		} catch (IllegalArgumentException e) {
		}

		Class configuredClass = (Class) targetClass;
		// A target class already set to anything other than AnalysisUseCase is rejected. An absent
		// class, or AnalysisUseCase itself, passes and is written below.
		if (configuredClass != null && !configuredClass.equals(AnalysisUseCase.class)) {
			throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass);
		}

		config.insertOption(TargetOptions.TARGET_CLASS, AnalysisUseCase.class);
		Object targetName = null;
		try {
			targetName = config.retrieveOption(TargetOptions.TARGET_NAME);
		} catch (IllegalArgumentException e) {
		}

		// An existing name is kept. Otherwise the canonical class name plus '-' and a random UUID
		// gives each config a distinct name.
		if (targetName == null) {
			String name = AnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
			config.insertOption(TargetOptions.TARGET_NAME, name);
		}
	}

	/**
	 * Copies the entries into a new EnumMap, so later changes to the caller's map do not reach
	 * this holder.
	 */
	public ProxyHolder(EnumMap<ConsentType, ConsentSource> sources) {
		this.kind = 29;
		this.target = new EnumMap<>(ConsentType.class);
		((EnumMap) this.target).putAll(sources);
	}

	/**
	 * Rejects a null database before storing it.
	 */
	public ProxyHolder(WorkDatabase workDatabase) {
		this.kind = 25;
		NullChecks.checkParameter(workDatabase, "workDatabase");
		this.target = workDatabase;
	}

	public ProxyHolder(Context context, Uri uri) {
		this.kind = 12;
		// The platform returns null when no provider serves the URI, and close and query allow
		// for that.
		this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
	}

	public ProxyHolder(TextView view) {
		this.kind = 16;
		Guard.checkNotNull(view, "textView cannot be null");
		this.target = new EmojiSupport(view);
	}

	/**
	 * Kind 17 holds the renderer whose event dispatcher onSinkError uses.
	 */
	public ProxyHolder(AudioRenderer renderer) {
		this(17, renderer);
	}

	public ProxyHolder(PlaybackComponent component) {
		this(18, component);
	}

	/**
	 * Reads the toString format. It is accepted only if the string has more characters than there
	 * are consent types and starts with '1'; then character i + 1 gives the source of the i-th
	 * type, and any extra trailing characters are ignored. Any other string, empty included,
	 * yields a holder with an empty map, which encodes every type as UNSET. The length test runs
	 * first, so an empty string never reaches charAt(0).
	 */
	public static ProxyHolder fromBitString(String bitString) {
		EnumMap<ConsentType, ConsentSource> map = new EnumMap<>(ConsentType.class);
		if (bitString.length() > ConsentType.values().length && bitString.charAt(0) == '1') {
			int index = 1;
			for (ConsentType type : ConsentType.values()) {
				ConsentSource status = ConsentSource.fromChar(bitString.charAt(index));
				map.put(type, status);
				index++;
			}

			return new ProxyHolder(map);
		}

		return new ProxyHolder(29);
	}

	// Rethrows any throwable without wrapping it or declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates and the
		// declared RuntimeException is never returned. Callers put throw before the call only to
		// satisfy flow analysis.
		throw (T) throwable;
	}
}
