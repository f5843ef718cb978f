package candle.krn.resources;

/**
 * Marks the KRN message bundle. Nothing here reads any member of it, so it declares none.
 */
public interface KrnIds {
}
