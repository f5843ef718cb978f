// Stands in for the portal's framework (candle.kjr), which is not available here.
// Nothing here calls a member on it, so it is empty.
package candle.kjr.util;

public class ImageLoader {
}
