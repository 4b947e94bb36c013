/*
 * Stand-in for top.zibin.luban.CompressionPredicate (Luban image compression, not served by any registry):
 * says whether a path is compressed (true) or handed back unchanged (false).
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
