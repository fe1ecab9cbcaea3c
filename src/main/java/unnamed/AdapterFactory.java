/*
 * Lets Gson handle three special types by wrapping a delegate adapter in an AtomicTypeAdapter
 * tagged with a kind number: Timestamp delegates to Gson's Date adapter, and the two atomic types
 * delegate to its long adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Gives an AtomicTypeAdapter for Timestamp, AtomicLong and AtomicLongArray, and null for any other
 * type.
 */
public final class AdapterFactory implements TypeAdapterFactory {
   public final int kind;

   public AdapterFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Matching is on the exact raw class, so subclasses of these types are not picked up.
      Class rawType = type.getRawType();
      if (rawType == Timestamp.class) {
         return new AtomicTypeAdapter(gson.getAdapter(Date.class), 0);
      }
      if (rawType == AtomicLong.class) {
         return new AtomicTypeAdapter(gson.getAdapter(long.class), 1);
      }
      if (rawType == AtomicLongArray.class) {
         return new AtomicTypeAdapter(gson.getAdapter(long.class), 2);
      }
      // Returning null tells Gson to try its other factories for every remaining type.
      return null;
   }
}
