/*
 * Maps a URL to the file name DiskImageCache keeps its copy under.
 */
package unnamed;

public interface FileNameGenerator {
    String generate(String url);
}
