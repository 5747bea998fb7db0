/*
 * Two shared string constants, TAG_PREFIX and TAG_SUFFIX, from StringDecoder.
 */
package unnamed;

public interface TrackingKeys {

  String TAG_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
  String TAG_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

}
