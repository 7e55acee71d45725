/*
 * One class serves many unrelated callers: each constructor sets an integer mode and a single
 * untyped target, and each method casts that target to the type it needs. The method groups are
 * protocol-buffer field writers over a CodedOutputStream, font matching and typeface creation,
 * toolbar and action bar menu callbacks, camera config lookups, task completion, graph
 * preparation, a library manifest format, a scheduler config factory and permission result
 * routing. A caller has to build the wrapper with the constructor or mode that matches the methods
 * it will call. A mismatched target fails with ClassCastException at the first cast.
 */
package app.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.p_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentMenuContributor;
import androidx.media.AudioAttributesCompat;

import com.google.android.gms.internal.measurement.AbstractMessageLite;
import com.google.android.gms.internal.measurement.ByteString;
import com.google.android.gms.internal.measurement.CodedOutputStream;
import com.google.android.gms.internal.measurement.Internal;
import com.google.android.gms.internal.measurement.MessageLite;
import com.google.android.gms.internal.measurement.Schema;

import task.ProgramGroup;
import task.Task;
import task.TaskListener;

import components.ComponentRegistry;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import actionbar.ActionBarDelegate;
import actionbar.ConfigReader;

import dependency.Dependency;

import menu.MenuBuilder;
import menu.MenuCallback;

import presenter.OverflowPresenter;

import menuhost.MenuContributor;

import util.Intrinsics;

import fragments.FragmentStore;

import graph.Graph;
import graph.Node;

import measure.Callback;

import capture.CaptureSession;

import app.media.ProxyHolder;

import fontmatch.FontMatcher;
import fontres.FontFamily;
import fontres.FontInfo;
import fontcompat.FontVariation;
import fontcompat.TypefaceCompat;
import fontfiles.FontFileUtils;
import fontprovider.UriFont;
import logging.Logger;
import tasks.TaskSource;
import layout.ListenerHandle;
import layout.ListenerProxy;
import flow.Emitter;
import dispatch.Dispatcher;
import libs.LibraryEntry;
import callbacks.Aware;
import connection.ConnectionCallbacks;
import listeners.SuccessListener;
import results.ConnectionResult;
import delegates.ConnectionDelegate;
import events.Event;
import sizing.SizeCalculator;
import items.ItemValue;
import services.ServiceLocator;
import services.Service;
import services.Metadata;
import priority.Priority;
import config.Builder;
import scheduling.SchedulerConfig;
import scheduling.SchedulerFlag;
import time.Clock;
import inject.Provider;
import settings.Defaults;
import settings.Settings;
import audio.ModernAttributesBuilder;
import audiolegacy.LegacyAttributesBuilder;
import values.StoredValue;

public class ModeWrapper implements ConfigReader, MenuCallback, Aware, ReadableConfig, p_2, CaptureListener, TaskListener, Callback, ConnectionCallbacks, SuccessListener {
   /**
    * Selects the branch in the switch-based methods: 2 means an action bar delegate rather than a
    * Toolbar, and 8 means the target is the camera Config.
    */
   public int mode;
   /**
    * Its runtime type depends on the constructor used, such as a CodedOutputStream, Graph,
    * TaskSource, ClassLoader, LibraryEntry[] or ConcurrentHashMap.
    */
   public Object target;

    /**
     * Mode 13 starts with a fresh AtomicBoolean set to false.
     */
    public ModeWrapper() {
        this.mode = 13;
        this.target = new AtomicBoolean(false);
    }

   /** Picks the entry whose weight and italic flag are closest to the requested style. */
   public static Object selectClosest(Object[] objects, int style, FontVariation fontVariation) {
      // Only the BOLD and ITALIC bits of style are read, so the request is either weight 400 or
      // weight 700.
      int targetWeight = (style & Typeface.BOLD) == 0 ? FontStyle.FONT_WEIGHT_NORMAL : FontStyle.FONT_WEIGHT_BOLD;
      boolean italic = (style & Typeface.ITALIC) != 0;
      Object best = null;
      int bestScore = Integer.MAX_VALUE;
      for (Object candidate : objects) {
         // The weight distance is doubled and an italic mismatch adds only 1, so weight decides
         // and italic only breaks ties. For bold upright (700): a 600 italic candidate scores
         // 100*2+1=201, a 700 italic candidate scores 1 and a 400 upright candidate scores 600.
         int score = Math.abs(fontVariation.getWeight(candidate) - targetWeight) * 2 + (fontVariation.isItalic(candidate) == italic ? 0 : 1);
         // The strict comparison keeps the earlier candidate on a tie, and an empty array leaves
         // best null.
         if (best == null || bestScore > score) {
            best = candidate;
            bestScore = score;
         }
      }
      return best;
   }

   /**
    * Reads the format that writeDsoManifest writes: version byte 1, an int count, then a name and
    * a hash as UTF strings for each entry. The result is a mode 26 wrapper whose target is the
    * entry array.
    */
   public static final ModeWrapper readDsoManifest(RandomAccessFile file) throws IOException {
      if (file.readByte() != 1) {
         throw new RuntimeException("wrong dso manifest version");
      }
      int count = file.readInt();
      // A negative count is rejected before the array is allocated, which would otherwise throw
      // NegativeArraySizeException.
      if (count < 0) {
         throw new RuntimeException("illegal number of shared libraries");
      }
      LibraryEntry[] entries = new LibraryEntry[count];
      for (int i = 0; i < count; i++) {
         entries[i] = new LibraryEntry(file.readUTF(), file.readUTF(), 1);
      }
      return new ModeWrapper(26, entries);
   }

   @Override
   public final Set listOptions() {
      // Both branches go through getConfig, so mode 8 lists the target config's options and every
      // other mode lists those of the empty bundle.
      switch (this.mode) {
         case 8:
            return getConfig().listOptions();
         default:
            return getConfig().listOptions();
      }
   }

   @Override
   public final void onPanelClosed(MenuBuilder menu) {
      // Mode 2 reports to the delegate's window callback with panel id 108. If the overflow menu
      // is showing, the panel counts as closed. Otherwise it counts as opened, but only when
      // preparing the options panel succeeds.
      switch (this.mode) {
         case 2:
            ActionBarDelegate delegate = (ActionBarDelegate) this.target;
            if (delegate.toolbox.window.isOverflowMenuShowing()) {
               delegate.callback.onPanelClosed(108, menu);
            } else if (delegate.callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
               delegate.callback.onMenuOpened(108, menu);
            }
            return;
         default:
            // Every mode other than 2 treats the target as a Toolbar.
            Toolbar toolbar = (Toolbar) this.target;
            OverflowPresenter presenter = toolbar.menuView.presenter;
            // Contributors are notified only when there is no presenter or its overflow is hidden.
            // The menu callback is told in both cases.
            if (presenter == null || !presenter.isOverflowShowing()) {
               for (MenuContributor contributor : toolbar.menuHost.contributors) {
                  ((FragmentMenuContributor) contributor).fragmentManager.dispatchOptionsMenuClosed();
               }
            }

            MenuCallback menuCallback = toolbar.menuCallback;
            if (menuCallback != null) {
               menuCallback.onPanelClosed(menu);
            }
            return;
      }
   }

   @Override
   public final Set getPriorities(Config.Option option) {
      // Delegates through getConfig, so the answer for any mode but 8 comes from the empty bundle.
      switch (this.mode) {
         case 8:
            return this.getConfig().getPriorities(option);
         default:
            return this.getConfig().getPriorities(option);
      }
   }

   @Override
   public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      // Mode 2 never handles item selection. Other modes forward to the toolbar's callback and
      // return false when that callback is null.
      switch (this.mode) {
         case 2:
            return false;
         default:
            MenuCallback menuCallback = ((Toolbar) this.target).menuCallback;
            return menuCallback != null && menuCallback.onMenuItemSelected(menu, item);
      }
   }

   @Override
   public final Config.OptionPriority getOptionPriority(Config.Option option) {
      // Same routing as the other Config methods: the target config in mode 8, the empty bundle
      // otherwise.
      switch (this.mode) {
         case 8:
            return this.getConfig().getOptionPriority(option);
         default:
            return this.getConfig().getOptionPriority(option);
      }
   }

   @Override
   public final Object retrieveOption(Config.Option option, Object value) {
      // The value argument goes to the config's retrieveOption together with the option.
      switch (this.mode) {
         case 8:
            return this.getConfig().retrieveOption(option, value);
         default:
            return this.getConfig().retrieveOption(option, value);
      }
   }

   public final Holder createHolder() {
      // The default value is replaced at once by the target Settings, so the holder ends up
      // holding the target after it passes the not-null check.
      Holder holder = new Holder();
      holder.value = Defaults.DEFAULT;
      Settings settings = (Settings) this.target;
      Intrinsics.checkParameterNotNull(settings, "<set-?>");
      holder.value = settings;
      return holder;
   }

   /**
    * Picks the family entry closest to style, builds the typeface from that resource, caches it
    * under a key of resources, id, file name and style, and then records its native handle against
    * the family in the target map. Returns null when the family has no entries.
    */
   public Typeface createTypefaceFromFamily(Context context, FontFamily family, Resources resources, int style) {
      // Mode 13 with this wrapper supplies the weight and italic readers that selectClosest scores
      // with.
      FontMatcher matcher = new FontMatcher(13, this);
      FontInfo info = (FontInfo) selectClosest(family.entries, style, matcher);
      if (info == null) {
         return null;
      }
      int resourceId = info.resourceId;
      String fileName = info.fileName;
      Typeface typeface = TypefaceCompat.impl.createTypefaceFromResources(context, resources, resourceId, fileName, style);
      if (typeface != null) {
         String cacheKey = TypefaceCompat.createCacheKey(resources, resourceId, fileName, 0, style);
         TypefaceCompat.cache.put(cacheKey, typeface);
      }

      // A handle of 0 means no typeface or a failed reflective read, and it keeps the family out
      // of the map.
      long nativeInstance;
      if (typeface != null) {
         try {
            // Typeface keeps its native handle in a hidden field
            Field field = Typeface.class.getDeclaredField("native_instance");
            field.setAccessible(true);
            nativeInstance = ((Number) field.get(typeface)).longValue();
         } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            nativeInstance = 0L;
         }
      } else {
         nativeInstance = 0L;
      }

      // The target must be the ConcurrentHashMap that the int constructor creates for mode 10.
      if (nativeInstance != 0L) {
         ((ConcurrentHashMap) this.target).put(nativeInstance, family);
      }
      return typeface;
   }

   /**
    * Returns null for an empty array. Otherwise it opens the best-matching URI through the content
    * resolver and builds the typeface from that stream. An IOException also gives null, and the
    * finally block hands the stream to FontFileUtils.close on every path.
    */
   public Typeface createTypefaceFromUris(Context context, UriFont[] fonts, int style) {
      InputStream stream = null;
      if (fonts.length < 1) {
         return null;
      }
      UriFont bestMatch = findBestMatch(style, fonts);
      try {
         stream = context.getContentResolver().openInputStream(bestMatch.uri);
         return createTypefaceFromStream(context, stream);
      } catch (IOException e) {
         return null;
      } finally {
         FontFileUtils.close(stream);
      }
   }

   /**
    * Copies the stream into a temporary file, because Typeface.createFromFile needs a path. The
    * file is deleted in finally after the typeface has been created, whether or not creation
    * succeeded. A failed copy or a RuntimeException from font creation yields null.
    */
   public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
      File tempFile = FontFileUtils.createTempFile(context);
      if (tempFile == null) {
         return null;
      }
      try {
         if (FontFileUtils.writeStream(tempFile, inputStream)) {
            return Typeface.createFromFile(tempFile.getPath());
         }
         return null;
      } catch (RuntimeException e) {
         return null;
      } finally {
         tempFile.delete();
      }
   }

   /**
    * Same temp-file path as createTypefaceFromStream, but the bytes come from the resource id. The
    * fileName and style arguments are not read here.
    */
   public Typeface createTypefaceFromResources(Context context, Resources resources, int resourceId, String fileName, int style) {
      File tempFile = FontFileUtils.createTempFile(context);
      if (tempFile == null) {
         return null;
      }
      try {
         if (FontFileUtils.writeResource(tempFile, resources, resourceId)) {
            return Typeface.createFromFile(tempFile.getPath());
         }
         return null;
      } catch (RuntimeException e) {
         return null;
      } finally {
         tempFile.delete();
      }
   }

   /**
    * Registers a listener through reflection. A dynamic proxy implements Consumer as loaded by the
    * target ClassLoader, and its calls go to a ListenerProxy that forwards to the emitter on the
    * dispatcher. The returned handle holds the remove method, obj and the same proxy, so the
    * listener can later be unregistered with that same instance.
    */
   public final ListenerHandle addWindowLayoutListener(Object obj, Emitter emitter, Activity activity, Dispatcher dispatcher) {
      try {
         Intrinsics.checkParameterNotNull(obj, "obj");
         Intrinsics.checkParameterNotNull(activity, "activity");
         ListenerProxy handler = new ListenerProxy(emitter, dispatcher);
         // The Consumer interface must come from the same loader as obj's methods, or getMethod
         // would not match the parameter type.
         Object proxy = Proxy.newProxyInstance((ClassLoader) this.target, new Class[]{loadConsumerClass()}, handler);
         Intrinsics.checkExpressionNotNull(proxy, "newProxyInstance(loader,\u2026onsumerClass()), handler)");
         obj.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, loadConsumerClass()).invoke(obj, activity, proxy);
         Method method = obj.getClass().getMethod("removeWindowLayoutInfoListener", loadConsumerClass());
         return new ListenerHandle(method, obj, proxy);
      } catch (Throwable undeclared) {
         // sneakyThrow passes any reflective or checked failure up unchanged, without wrapping it.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Scores URI fonts through a mode 11 ProxyHolder with the same weight and italic rules as
    * selectClosest.
    */
   public UriFont findBestMatch(int style, UriFont[] fonts) {
      return (UriFont) selectClosest(fonts, style, new ProxyHolder(11, this));
   }

    /**
     * Each call counts down graph.pendingCount, and only the call that brings it to zero or below
     * builds the program group. Two passes are made: the first sums the group counts to size the
     * array, and the second copies the groups in node order. Nodes with 2 and 3 groups give an
     * array of 5, with the first node's groups at 0–1 and the second's at 2–4.
     */
    public final void finishLoading() {
        Graph graph = (Graph) this.target;
        if (--graph.pendingCount > 0) {
            return;
        }
        int total = 0;
        for (Node node : graph.nodes) {
            node.checkPrepared();
            total += node.groups.length;
        }
        Dependency[] dependencies = new Dependency[total];
        int index = 0;
        for (Node node : graph.nodes) {
            node.checkPrepared();
            int count = node.groups.length;
            for (int i = 0; i < count; i++) {
                node.checkPrepared();
                dependencies[index] = node.groups.get(i);
                index++;
            }
        }
        // The group is stored before onPrepared runs, so the listener sees the finished graph.
        graph.group = new ProgramGroup(dependencies);
        graph.listener.onPrepared(graph);
    }

   /**
    * The first completion wins. Under the lock it marks the task complete, stores the exception,
    * wakes threads waiting on the lock and notifies listeners. A call on an already completed task
    * falls out of the synchronized block and throws IllegalStateException.
    */
   public final void setTaskException(Exception exc) {
      TaskSource taskSource = (TaskSource) this.target;
      synchronized (taskSource.lock) {
         if (!taskSource.complete) {
            taskSource.complete = true;
            taskSource.exception = exc;
            taskSource.lock.notifyAll();
            taskSource.notifyListeners();
            return;
         }
      }
      throw new IllegalStateException("Cannot set the error on a completed task.");
   }

   public final void setTaskResult(Object result) {
      // trySetResult returns false when the task was already completed, and that case is turned
      // into an exception.
      if (!((TaskSource) this.target).trySetResult(result)) {
         throw new IllegalStateException("Cannot set the result of a completed task.");
      }
   }

   @Override
   public final void onSessionFailed(Throwable th) {
      CaptureSession session = (CaptureSession) this.target;
      synchronized (session.lock) {
         session.opener.timeout.stop();
         switch (session.state) {
            case OPENING:
            case CLOSED:
            case RELEASING:
               if (!(th instanceof CancellationException)) {
                  Logger.log("CaptureSession", "Opening session with fail " + session.state, th);
                  session.finishClose();
               }
               break;
            default:
               break;
         }
      }
   }

   public final Class loadConsumerClass() throws ClassNotFoundException {
      // The target must be a ClassLoader, as the mode 23 constructor sets.
      Class c = ((ClassLoader) this.target).loadClass("java.util.function.Consumer");
      Intrinsics.checkExpressionNotNull(c, "loader.loadClass(\"java.util.function.Consumer\")");
      return c;
   }

    /**
     * Writes the layout that readDsoManifest reads back: version byte 1, the entry count, then
     * each entry's name and hash as UTF strings. The target must be a LibraryEntry[].
     */
    public final void writeDsoManifest(RandomAccessFile file) throws IOException {
      file.writeByte(1);
      LibraryEntry[] entries = (LibraryEntry[]) this.target;
      file.writeInt(entries.length);
      for (int i = 0; i < entries.length; i++) {
         file.writeUTF(entries[i].name);
         file.writeUTF(entries[i].hash);
      }
   }

   @Override
   public final boolean containsOption(Config.Option option) {
      // Routed through getConfig like the other Config methods.
      switch (this.mode) {
         case 8:
            return this.getConfig().containsOption(option);
         default:
            return this.getConfig().containsOption(option);
      }
   }

    /**
     * Wire type 5 is the fixed 32-bit form, and the raw float bits keep NaN payloads intact.
     */
    public final void writeFloatField(float value, int fieldNumber) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        int floatBits = Float.floatToRawIntBits(value);
        codedOutputStream.writeTag(fieldNumber, 5);
        codedOutputStream.writeFixed32NoTag(floatBits);
    }

    /**
     * Wire type 4 closes a group opened by writeStartGroup with the same field number.
     */
    public final void writeEndGroup(int fieldNumber) {
        ((CodedOutputStream) this.target).writeTag(fieldNumber, 4);
    }

   @Override
   public final Object get() {
      Clock clock = (Clock) ((Provider) this.target).get();
      HashMap configs = new HashMap<>();
      Priority defaultPriority = Priority.DEFAULT;
      Builder builder = new Builder(29);
      Set emptySet = Collections.emptySet();
      if (emptySet != null) {
         builder.flags = emptySet;
         builder.delay = 30000L;
         builder.maxDelay = 86400000L;
         configs.put(defaultPriority, builder.build());
         Priority highestPriority = Priority.HIGHEST;
         builder = new Builder(29);
         Set emptySet2 = Collections.emptySet();
         if (emptySet2 != null) {
            builder.flags = emptySet2;
            builder.delay = 1000L;
            builder.maxDelay = 86400000L;
            configs.put(highestPriority, builder.build());
            Priority veryLowPriority = Priority.VERY_LOW;
            builder = new Builder(29);
            Set emptySet3 = Collections.emptySet();
            if (emptySet3 != null) {
               builder.flags = emptySet3;
               builder.delay = 86400000L;
               builder.maxDelay = 86400000L;
               // The VERY_LOW builder's empty flags are replaced by this one-element unmodifiable
               // set before build.
               SchedulerFlag[] idleFlags = {SchedulerFlag.DEVICE_IDLE};
               Set flagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
               if (flagSet != null) {
                  builder.flags = flagSet;
                  configs.put(veryLowPriority, builder.build());
                  if (clock != null) {
                     // Fails when the map holds fewer keys than Priority has values, so every
                     // Priority constant needs an entry above.
                     if (configs.keySet().size() < Priority.values().length) {
                        throw new IllegalStateException("Not all priorities have been configured");
                     } else {
                        return new SchedulerConfig(clock, configs);
                     }
                  } else {
                     // A null clock is reported only after all three configs have been built.
                     throw new NullPointerException("missing required property: clock");
                  }
               } else {
                  throw new NullPointerException("Null flags");
               }
            } else {
               throw new NullPointerException("Null flags");
            }
         } else {
            throw new NullPointerException("Null flags");
         }
      } else {
         throw new NullPointerException("Null flags");
      }
   }

    @Override
    public final void findOptions(Event event) {
        // Both branches pass the event to whatever config getConfig selects.
        switch (this.mode) {
            case 8:
                getConfig().findOptions(event);
                return;
            default:
                getConfig().findOptions(event);
                return;
        }
    }

    /**
     * Wire type 1 is the fixed 64-bit form, filled with the raw IEEE bits of the double.
     */
    public final void writeDoubleField(int fieldNumber, double value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        long doubleBits = Double.doubleToRawLongBits(value);
        codedOutputStream.writeTag(fieldNumber, 1);
        codedOutputStream.writeFixed64NoTag(doubleBits);
    }

    /**
     * Wire type 0 is a varint, and writeInt32NoTag chooses its encoding.
     */
    public final void writeInt32Field(int fieldNumber, int value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 0);
        codedOutputStream.writeInt32NoTag(value);
    }

    /**
     * Fixed 64-bit, wire type 1, eight bytes regardless of the value's size.
     */
    public final void writeFixed64Field(int fieldNumber, long value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 1);
        codedOutputStream.writeFixed64NoTag(value);
    }

   @Override
   public final void onRequestPermissionsResult(Object result) {
      Map grants = (Map) result;
      String[] permissions = (String[]) grants.keySet().toArray(new String[0]);
      ArrayList values = new ArrayList<>(grants.values());
      int[] grantResults = new int[values.size()];
      for (int i = 0; i < values.size(); i++) {
         grantResults[i] = ((Boolean) values.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
      }
      FragmentManager fragmentManager = (FragmentManager) this.target;
      FragmentManager.LaunchedFragmentInfo request = fragmentManager.launchedFragments.pollFirst();
      // With no request queued, or with a fragment that is no longer in the store, only a warning
      // is logged.
      if (request == null) {
         Log.w("FragmentManager", "No permissions were requested for " + this);
      } else {
         FragmentStore store = fragmentManager.fragmentStore;
         String who = request.who;
         Fragment fragment = store.findByWho(who);
         if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
         } else {
            fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
         }
      }
   }

    /**
     * Wire type 2 is length-delimited, and writeBytesNoTag writes the bytes for that form.
     */
    public final void writeBytesField(int fieldNumber, ByteString bytes) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 2);
        codedOutputStream.writeBytesNoTag(bytes);
    }

   @Override
   public final Object retrieveOptionWithPriority(Config.Option option, Config.OptionPriority priority) {
      switch (this.mode) {
         case 8:
            return this.getConfig().retrieveOptionWithPriority(option, priority);
         default:
            return this.getConfig().retrieveOptionWithPriority(option, priority);
      }
   }

    /**
     * A group is framed by start tag 3 and end tag 4 with the same field number and has no length
     * prefix. The body is written through the stream's wrapper, which the CodedOutputStream
     * constructor sets to this object.
     */
    public final void writeGroupField(int fieldNumber, Schema schema, Object object) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        MessageLite message = (MessageLite) object;
        codedOutputStream.writeTag(fieldNumber, 3);
        schema.writeTo(message, codedOutputStream.wrapper);
        codedOutputStream.writeTag(fieldNumber, 4);
    }

    /**
     * A bool is a one-byte varint, 0 or 1.
     */
    public final void writeBoolField(int fieldNumber, boolean value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 0);
        codedOutputStream.write((byte) (value ? 1 : 0));
    }

   @Override
    public final void onTaskAdded(Task task) {
      Node node = (Node) task;
      Graph graph = (Graph) this.target;
      graph.listener.onTaskAdded(graph);
   }

    public final void writeStartGroup(int fieldNumber) {
        ((CodedOutputStream) this.target).writeTag(fieldNumber, 3);
    }

    /**
     * Fixed 32-bit, wire type 5, four bytes for any value.
     */
    public final void writeFixed32Field(int fieldNumber, int value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 5);
        codedOutputStream.writeFixed32NoTag(value);
    }

   @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
      ((ConnectionDelegate) this.target).onConnectionFailed(connectionResult);
   }

   @Override
   public final void onSuccess(Object result) {
      Void unused = (Void) result;
   }

    /**
     * int64 shares the uint64 varint path, so a negative value such as -1 is written as its full
     * 64-bit two's-complement pattern, which takes ten bytes.
     */
    public final void writeInt64Field(int fieldNumber, long value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 0);
        codedOutputStream.writeUInt64NoTag(value);
    }

    /**
     * A length-delimited message needs its size before its body. getSerializedSize with the same
     * schema must match exactly what writeTo then emits, or readers will misframe the following
     * fields.
     */
    public final void writeMessageField(int fieldNumber, Schema schema, Object object) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        MessageLite message = (MessageLite) object;
        codedOutputStream.writeTag(fieldNumber, 2);
        codedOutputStream.writeUInt32NoTag(((AbstractMessageLite) message).getSerializedSize(schema));
        schema.writeTo(message, codedOutputStream.wrapper);
    }

    /**
     * Enums are written as int32 varints of their numeric value.
     */
    public final void writeEnumField(int fieldNumber, int value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 0);
        codedOutputStream.writeInt32NoTag(value);
    }

    /**
     * sfixed64 is written exactly like fixed64, as eight raw bytes.
     */
    public final void writeSFixed64Field(int fieldNumber, long value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 1);
        codedOutputStream.writeFixed64NoTag(value);
    }

   @Override
   public final Config getConfig() {
      // Only mode 8 uses the supplied target. Every other mode falls back to the empty bundle.
      switch (this.mode) {
         case 8:
            return (Config) this.target;
         default:
            return OptionsBundle.EMPTY_BUNDLE;
      }
   }

    /**
     * sfixed32 is written exactly like fixed32, as four raw bytes.
     */
    public final void writeSFixed32Field(int fieldNumber, int value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 5);
        codedOutputStream.writeFixed32NoTag(value);
    }

    /**
     * The arithmetic shift fills with the sign bit, so -1 maps to 1, 1 to 2 and -2 to 3. Small
     * negative numbers therefore stay short as varints.
     */
    public final void writeSInt64Field(int fieldNumber, long value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 0);
        // zigzag encoding
        codedOutputStream.writeUInt64NoTag(value >> 63 ^ value << 1);
    }

   @Override
    public final int computeSize(Object item) {
        return SizeCalculator.sizeOf(((ItemValue) item).payload);
    }

    /**
     * Example: -3 gives (-1) ^ (-6), which is 5, while 3 gives 6. Zigzag alternates negative and
     * positive values this way.
     */
    public final void writeSInt32Field(int fieldNumber, int value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 0);
        // zigzag encoding
        codedOutputStream.writeUInt32NoTag(value >> 31 ^ value << 1);
    }

    /**
     * Plain varint, wire type 0.
     */
    public final void writeUInt64Field(int fieldNumber, long value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 0);
        codedOutputStream.writeUInt64NoTag(value);
    }

    /**
     * Plain varint, wire type 0, through the 32-bit unsigned writer.
     */
    public final void writeUInt32Field(int fieldNumber, int value) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeTag(fieldNumber, 0);
        codedOutputStream.writeUInt32NoTag(value);
    }

    @Override
    public final Object retrieveOption(Config.Option option) {
        // Single-argument lookup, routed through getConfig like the others.
        switch (this.mode) {
            case 8:
                return getConfig().retrieveOption(option);
            default:
                return getConfig().retrieveOption(option);
        }
    }

    /**
     * Builds the target from the mode. Mode 7 takes a Service from the locator, 16 an audio
     * attributes builder chosen by SDK level, 24 a new TaskSource and 10 an empty
     * ConcurrentHashMap for createTypefaceFromFamily. Mode 9 builds its own target, and every
     * other mode gets Defaults.DEFAULT.
     */
    public ModeWrapper(int mode) {
        this.mode = mode;
        if (mode == 7) {
            this.target = ServiceLocator.INSTANCE.get(Service.class);
        } else if (mode != 16) {
            if (mode != 24) {
                if (mode != 9) {
                    if (mode != 10) {
                        this.target = Defaults.DEFAULT;
                    } else {
                        this.target = new ConcurrentHashMap<>();
                    }
                } else {
                    this.target = new androidx.camera.core.impl.d_2(new Object());
                }
            } else {
                this.target = new TaskSource();
            }
        } else {
            int ignored = AudioAttributesCompat.b;
            // API level 26 and above get the modern builder, and older levels get the legacy one;
            // both are passed 18.
            if (Build.VERSION.SDK_INT >= 26) {
                this.target = new ModernAttributesBuilder(18);
            } else {
                this.target = new LegacyAttributesBuilder(18);
            }
        }
    }

    /**
     * Stores both values without checks, so the caller must pair the mode with a target of the
     * type its methods cast to.
     */
    public ModeWrapper(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Links the stream back to this wrapper, so nested messages and groups written through
     * output.wrapper go through the same field writers. A null stream is rejected before any field
     * is set.
     */
    public ModeWrapper(CodedOutputStream output) {
        this.mode = 29;
        // Reading this static field forces Internal to be initialized before the stream is linked.
        Charset charset = Internal.UTF_8;
        if (output != null) {
            this.target = output;
            output.wrapper = this;
        } else {
            throw new NullPointerException("output");
        }
    }

    /**
     * Mode 6. The target is the registry's Metadata value, or null when no Metadata is registered.
     */
    public ModeWrapper(ComponentRegistry registry) {
        this.mode = 6;
        Metadata metadata = (Metadata) registry.get(Metadata.class);
        this.target = metadata == null ? null : metadata.value;
    }

    /**
     * Mode 23 supplies the loader that loadConsumerClass and addWindowLayoutListener use.
     */
    public ModeWrapper(ClassLoader loader) {
        this.mode = 23;
        this.target = loader;
    }

    public ModeWrapper(StoredValue value) {
        // Mode 17 with the stored value as target.
        this(17, value);
    }

    public ModeWrapper(Graph graph) {
        // Mode 18 with the graph as target, as finishLoading and onTaskAdded expect.
        this(18, graph);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through without being
        // declared. Returning RuntimeException lets a caller write throw sneakyThrow(e) to end a
        // path.
        throw (T) thrown;
    }
}
