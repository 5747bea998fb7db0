/*
 * Defines a map-to-string encoding contract and groups parameter-name constants.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 参数编码接口：将键值对编码为字符串。
 *
 * @详细说明：
 * （1）encode 将 Map 编码为字符串。 <br/>
 * （2）ParamKeys 接口提供参数名常量。
 */
public interface ParamEncoder {
	String encode(@NonNull Map<String, String> paramMaps);

	/**
	 * Interface fields are implicitly public static final, so each key is computed once, when
	 * ParamKeys is first initialized.
	 */
	public interface ParamKeys {
		String keyOne = StringDecoder.byte2str(new byte[]{},
				new byte[]{});
		String keyTwo = StringDecoder.byte2str(new byte[]{},
				new byte[]{});
		String keyThree = StringDecoder.byte2str(new byte[]{},
				new byte[]{});
		String keyFour = StringDecoder.byte2str(new byte[]{}, new byte[]{});
		String keyFive = StringDecoder.byte2str(new byte[]{},
				new byte[]{});
	}
}
