/*
 * Shares one immutable empty list instance among all callers that need one.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
   public static final List INSTANCE = Collections.EMPTY_LIST;
}
