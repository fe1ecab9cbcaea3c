/*
 * Gson adapter that, depending on kind, converts between JSON and a java.sql.Timestamp, an
 * AtomicLong, an AtomicLongArray, or any value the delegate handles. The delegate always does the
 * scalar work. Kind 0 reads a Date through it and wraps the millis in a Timestamp, and kinds 1 and
 * 2 read Numbers and keep their long value. Other kinds add null handling around it. Writes mirror
 * reads, unwrapping the atomic values before passing them to the delegate.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicTypeAdapter extends TypeAdapter {
   public static final AdapterFactory FACTORY = new AdapterFactory(5);
   /**
    * Chooses the conversion: 0 is Timestamp, 1 is AtomicLong, 2 is AtomicLongArray, and any other
    * value is a null-aware pass-through.
    */
   public final int kind;
   public final TypeAdapter delegate;

   public AtomicTypeAdapter(TypeAdapter delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      Object value = null;
      switch (this.kind) {
         case 0: {
            Date date = (Date) delegate.read(reader);
            return date != null ? new Timestamp(date.getTime()) : null;
         }
         case 1: {
            Number number = (Number) delegate.read(reader);
            return new AtomicLong(number.longValue());
         }
         case 2: {
            // Elements are buffered in a list because the array length is only known at the
            // closing bracket; [1, 2.9] yields an array holding 1 and 2, since longValue
            // truncates.
            ArrayList list = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
               list.add(Long.valueOf(((Number) delegate.read(reader)).longValue()));
            }
            reader.endArray();
            int length = list.size();
            AtomicLongArray array = new AtomicLongArray(length);
            for (int i = 0; i < length; i++) {
               array.set(i, (Long) list.get(i));
            }
            return array;
         }
         default:
            // A JSON null reads as null without calling the delegate.
            if (reader.peek() == JsonToken.NULL) {
               reader.nextNull();
            } else {
               value = delegate.read(reader);
            }
            return value;
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      switch (this.kind) {
         case 0:
            delegate.write(writer, (Timestamp) value);
            return;
         case 1:
            // Only the value at this moment is written, handed to the delegate boxed as a Long.
            delegate.write(writer, ((AtomicLong) value).get());
            return;
         case 2: {
            AtomicLongArray array = (AtomicLongArray) value;
            writer.beginArray();
            int length = array.length();
            for (int i = 0; i < length; i++) {
               delegate.write(writer, array.get(i));
            }
            writer.endArray();
            return;
         }
         default:
            // Null is written here so the delegate never sees it, matching the read path.
            if (value == null) {
               writer.nullValue();
            } else {
               delegate.write(writer, value);
            }
            return;
      }
   }
}
