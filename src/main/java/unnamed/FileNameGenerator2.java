package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/** Names cached image files; by default after the hash of the image's URL. */
public abstract class FileNameGenerator2 extends HashCodeFileNameGenerator {
}
