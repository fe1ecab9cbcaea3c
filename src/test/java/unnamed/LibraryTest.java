/*
 * Exercises the helper classes directly, without the plugin: Gson adapters, map building,
 * notification styles, continuations, random sources, window layout tracking and display metrics
 * ids. Each test checks an edge case its callers depend on, such as JSON null, duplicate keys,
 * empty and negative sizes, and listeners added after data has arrived.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.util.DisplayMetrics;

import androidx.window.extensions.layout.WindowLayoutInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library jobs, as their callers use them.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
   @Test
   public void atomicTypeAdapterReadsAndWritesThroughGson() throws Exception {
      // Registers the shared factory so that Gson picks the adapter for the three special types.
      Gson gson = new GsonBuilder().registerTypeAdapterFactory(AtomicTypeAdapter.FACTORY).create();
      Timestamp timestamp = new Timestamp(1_700_000_000_000L);
      // Round-trips through the Date delegate; JSON null reads back as null, not as an empty
      // object.
      assertEquals(timestamp, gson.fromJson(gson.toJson(timestamp), Timestamp.class));
      assertNull(gson.fromJson("null", Timestamp.class));

      // AtomicLong is written as a bare number and read back from one.
      assertEquals("7", gson.toJson(new AtomicLong(7)));
      assertEquals(7L, gson.fromJson("7", AtomicLong.class).get());

      // Arrays are read from and written to plain JSON arrays, keeping their length and element
      // order.
      AtomicLongArray array = gson.fromJson("[4, 5]", AtomicLongArray.class);
      assertEquals(2, array.length());
      assertEquals(5L, array.get(1));
      assertEquals("[4,5]", gson.toJson(array));

      assertTrue(gson.getAdapter(AtomicLong.class) instanceof AtomicTypeAdapter);
      // Every other type gets no adapter, which leaves Gson's defaults in place.
      assertNull(AtomicTypeAdapter.FACTORY.create(gson, TypeToken.get(String.class)));

      // With a kind number the factory never uses, values pass through the delegate unchanged in
      // both directions, null included.
      AtomicTypeAdapter passThrough = new AtomicTypeAdapter(gson.getAdapter(String.class), 5);
      assertNull(passThrough.fromJson("null"));
      assertEquals("x", passThrough.fromJson("\"x\""));
      assertEquals("null", passThrough.toJson(null));
      assertEquals("\"x\"", passThrough.toJson("x"));
   }

   @Test
   public void mapBuilderKeepsOrderAndTheLastValue() {
      // The duplicate key b keeps its first position but takes the last value, 3.
      Map<?, ?> map = MapBuilder.of(new Pair("b", 1), new Pair("a", 2), new Pair("b", 3));
      assertEquals(Arrays.asList("b", "a"), new ArrayList<>(map.keySet()));
      assertEquals(3, map.get("b"));
      // With no pairs, the shared empty map itself is returned.
      assertSame(EmptyMap.INSTANCE, MapBuilder.of());
   }

   @Test
   public void messagingStyleHelperChainsOnOneStyle() {
      // Each helper returns the style it was given, so the calls can be chained on one object.
      Notification.MessagingStyle style = MessagingStyleHelper.createMessagingStyle("Me");
      assertSame(style, MessagingStyleHelper.addMessage(style, new Notification.MessagingStyle.Message("Goal!", 1L, "Ann")));
      assertSame(style, MessagingStyleHelper.addMessage(style, new Notification.MessagingStyle.Message("2 - 1", 2L, "Bo")));
      assertSame(style, MessagingStyleHelper.withConversationTitle(style, "Final"));
      assertEquals("Me", style.getUserDisplayName());
      assertEquals(2, style.getMessages().size());
      assertEquals("Final", style.getConversationTitle());
   }

   /**
    * Records each result it receives, so the test can check what was forwarded and in what order.
    */
   static final class WaitingContinuation extends BaseContinuation {
      final List<Object> results = new ArrayList<>();

      @Override
      public void resumeWith(Object result) {
         results.add(result);
      }

      @Override
      public StackFrame getCallerFrame() {
         return null;
      }
   }

   @Test
   public void resumableContinuationHandsOnResultsAndFailures() {
      WaitingContinuation waiting = new WaitingContinuation();
      // The context is null; the second argument is both where results go and the frame reported
      // as the caller.
      ResumableContinuation continuation = new ResumableContinuation(null, waiting);
      assertSame(waiting, continuation.getCallerFrame());
      IllegalStateException cause = new IllegalStateException("lost");
      // Plain values pass through unchanged, while a CompletedExceptionally arrives wrapped in a
      // ResultFailure with the same cause; the resume path and the complete path behave the same
      // way.
      continuation.resumeWithResult("direct");
      continuation.resumeWithResult(new CompletedExceptionally(cause));
      continuation.completeWithResult("intercepted");
      continuation.completeWithResult(new CompletedExceptionally(cause));
      assertEquals("direct", waiting.results.get(0));
      assertSame(cause, ((ResultFailure) waiting.results.get(1)).exception);
      assertEquals("intercepted", waiting.results.get(2));
      assertSame(cause, ((ResultFailure) waiting.results.get(3)).exception);
   }

   @Test
   public void secureRandomsGiveFreshBytesOfTheSizeAsked() {
      byte[] first = SecureRandoms.randomBytes(32);
      assertEquals(32, first.length);
      // Two 32-byte draws are expected to differ; a size of 0 gives an empty array, and a negative
      // size throws.
      assertFalse(Arrays.equals(first, SecureRandoms.randomBytes(32)));
      assertArrayEquals(new byte[0], SecureRandoms.randomBytes(0));
      assertThrows(NegativeArraySizeException.class, () -> SecureRandoms.randomBytes(-1));
   }

   @Test
   public void threadLocalRandomProviderGivesTheCallingThreadsGenerator() {
      // The provider returns the calling thread's own generator, not a new one.
      assertSame(ThreadLocalRandom.current(), new ThreadLocalRandomProvider().getRandom());
   }

   @Test
   public void windowLayoutTrackerPassesEachLayoutToEveryListener() {
      WindowLayoutTracker tracker = new WindowLayoutTracker(RuntimeEnvironment.getApplication());
      List<Object> first = new ArrayList<>();
      List<Object> second = new ArrayList<>();
      // A listener added before any layout has arrived receives nothing.
      tracker.addListener(first::add);
      assertTrue(first.isEmpty());

      tracker.accept(new WindowLayoutInfo(Arrays.asList("fold")));
      assertEquals(Arrays.asList("fold"), ((LayoutInfo) first.get(0)).displayFeatures);
      // A listener added later receives the latest layout at once, as the same object the first
      // listener got.
      tracker.addListener(second::add);
      assertSame(first.get(0), second.get(0));

      tracker.accept(new WindowLayoutInfo(Arrays.asList("hinge", "cutout")));
      assertEquals(Arrays.asList("hinge", "cutout"), ((LayoutInfo) first.get(1)).displayFeatures);
      // Each later layout reaches every listener as one shared object.
      assertSame(first.get(1), second.get(1));
   }

   @Test
   public void displayMetricsHolderIdsCountUpFromMinValue() {
      DisplayMetrics metrics = new DisplayMetrics();
      DisplayMetricsHolder holder = new DisplayMetricsHolder(metrics);
      // The first holder gets Integer.MIN_VALUE as its id, and the next one created gets one more.
      assertEquals(Integer.MIN_VALUE, holder.instanceId);
      assertSame(metrics, holder.metrics);
      assertEquals(Integer.MIN_VALUE + 1, new DisplayMetricsHolder(metrics).instanceId);
   }
}
