/*
 * Static helpers that delete directory trees, create a file along with its parent directories,
 * read text from files, assets or possibly gzip-compressed bytes, and write bytes, text or bitmaps
 * to disk. Each writer first calls ensureFile, then opens its own stream and closes it in a
 * finally block through closeQuietly. deleteDirectory and deleteRecursively call each other: one
 * empties a directory, the other empties an entry and then deletes it. Most I/O failures are
 * printed and turned into false, null or the text read so far rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils3 {


    /**
     * 删除文件夹中所有的文件和文件夹
     *
     * 如果 path 不存在或本身为文件则不操作，如果为文件夹，则删除文件夹中所有文件及文件夹
     *
     * @param path 文件夹路径
     * @return 文件夹中存在子文件夹时返回true，否则返回false
     */
    public static boolean deleteDirectory(String path) {
        File file = new File(path);

        // A missing path and a plain file both give false and nothing is deleted.
        if (!file.exists()) {
            return false;
        }

        if (!file.isDirectory()) {
            return false;
        }

        String[] fileList = file.list();
        boolean rtn = false;
        for (String itemPath : fileList) {
            File temp;
            // Avoids a doubled separator, e.g. "/a/" + "b" rather than "/a/" + "/" + "b".
            if (path.endsWith(File.separator)) {
                temp = new File(path + itemPath);
            } else {
                temp = new File(path + File.separator + itemPath);
            }

            if (temp.isFile()) {
                temp.delete();
            }

            // Checked after the file branch, so an entry already deleted above no longer exists
            // and is not treated as a directory.
            if (temp.isDirectory()) {
            	FileUtils3.deleteDirectory(path + StringDecoder2.decode(new byte[]{}, new byte[]{}) + itemPath);//删除文件夹里边的文件

            	// File.delete fails on a non-empty directory, so deleteRecursively empties the
            	// subdirectory before removing it.
            	FileUtils3.deleteRecursively(path + StringDecoder2.decode(new byte[]{}, new byte[]{}) + itemPath);//删除文件夹
                // Only records that some subdirectory was found, not that deleting it succeeded.
                rtn = true;
            }
        }
        return rtn;
    }

	/**
	 * 确保该路径下的文件地址存在
	 *
	 * @param path
	 * @return 该路径不存在文件则创建，失败则会返回null
	 */
	public static File ensureFile(final String path) {
		File file = null;
		if (!TextUtils.isEmpty(path)) {
			try {
				file = new File(path);
				File parentFile = file.getParentFile();

				// For a bare name with no directory part, getParentFile returns null; the
				// NullPointerException is caught below and null is returned.
				if (!parentFile.exists()) {
					parentFile.mkdirs();
				}

				if (!file.exists()) {
					// An existing file is left as it is and not truncated.
					file.createNewFile();
				}
			} catch (Exception e) {
				e.printStackTrace();
				file = null;
			}

		}

		return file;
	}

	/**
	 * 读入TXT文件转String
	 *
	 * @param fileName
	 * @return 文件内容，路径为空或文件不存在时返回null
	 */
	public static String readFileText(String fileName) {
		if (TextUtils.isEmpty(fileName)) {
			return null;
		}
		File file = new File(fileName);
		// Returning null separates a missing file from an empty one, which gives an empty string.
		if (!file.exists()) {
			return null;
		}

		InputStreamReader read = null;
		StringBuilder sb = new StringBuilder();
		String lineTxt = null;
		BufferedReader bufferedReader = null;

		try {
			read = new InputStreamReader(new FileInputStream(file));
			bufferedReader = new BufferedReader(read);
			while ((lineTxt = bufferedReader.readLine()) != null) {
				// readLine strips line terminators and none are re-added, so "a\nb" comes back as
				// "ab".
				sb.append(lineTxt);
			}
		} catch (Exception e) {
			// On a read error the text gathered so far is returned, not null.
			e.printStackTrace();
		} finally {
			closeQuietly(read);
			closeQuietly(bufferedReader);
		}
		return sb.toString();
	}

	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * gzip的方式读取文件为String 可处理非gzip的文件 byte[] 判断一下是否gzip
	 */
	public static String readGzipString(byte[] bytes) {
		boolean gzipFlag = false;
		byte[] b = new byte[2];
		// Needs at least two bytes: a null or shorter array throws here, outside the try, to the
		// caller.
		b[0] = bytes[0];
		b[1] = bytes[1];

		// Precedence makes this (b[0] << 8) | (b[1] & 0xff); the mask stops the byte 0x8b (-117)
		// from sign-extending, so 0x1f, 0x8b gives 0x1f00 | 0x8b = 0x1f8b, the gzip magic number.
		int i = b[0] << 8 | b[1] & 0xff;
		if (i == 0x1f8b) {
			gzipFlag = true;
		}
		InputStream inputStream = null;
		String line = "";
		StringBuilder sb = new StringBuilder("");
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes);

			if (gzipFlag) {
				inputStream = new GZIPInputStream(bais);
			} else {
				inputStream = bais;
			}
			// Lines are joined without separators, as in readFileText; 1000 is the reader's buffer
			// size in chars.
			BufferedReader lineReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder2.decode(new byte[]{}, new byte[]{})), 1000);

			while ((line = lineReader.readLine()) != null) {
				sb.append(line);
			}
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeQuietly(inputStream);
		}
		return sb.toString();
	}

	/**
	 * 读取assets文件夹下的文件
	 *
	 * @param context
	 * @param fileName
	 * @return 文件内容，参数无效时返回null
	 */
	public static String readAssetText(Context context, String fileName) {

		if ((context == null) || TextUtils.isEmpty(fileName)) {
			return null;
		}

		InputStreamReader read = null;
		StringBuilder sb = new StringBuilder();
		String lineTxt = null;
		BufferedReader bufferedReader = null;

		try {
			// A missing asset makes open throw, which is caught, so the result is an empty string
			// rather than null.
			read = new InputStreamReader(context.getResources().getAssets().open(fileName));
			bufferedReader = new BufferedReader(read);
			while ((lineTxt = bufferedReader.readLine()) != null) {
				sb.append(lineTxt);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeQuietly(read);
			closeQuietly(bufferedReader);
		}
		return sb.toString();
	}

	/**
	 * byte写到文件中
	 *
	 * @param bytes
	 * @param filePath
	 * @return 是否写入成功
	 */
	public static boolean writeBytesToFile(byte[] bytes, String filePath, boolean append) {
		boolean rtn = false;
		// An empty array passes this check; with append false it leaves an empty file.
		if ((null == bytes) || TextUtils.isEmpty(filePath)) {
			return rtn;
		}

		FileOutputStream fOutStream = null;
		try {
			// If ensureFile returns null, the stream constructor throws and false is returned.
			File checkFile = ensureFile(filePath);
			if (!append) {
				fOutStream = new FileOutputStream(checkFile);
			} else {
				fOutStream = new FileOutputStream(checkFile, true);
			}
			fOutStream.write(bytes);
			fOutStream.flush();
			// Set only after write and flush succeed; a failure while closing does not change it.
			rtn = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeQuietly(fOutStream);
		}

		return rtn;
	}

	/**
	 * 保存bimap文件
	 *
	 * @param bitmap
	 * @param filePath
	 * @param format
	 * @return 是否保存成功
	 */
	public static boolean saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
		boolean rtn = false;
		if (null == bitmap || bitmap.isRecycled() || TextUtils.isEmpty(filePath) || null == format) {
			return rtn;
		}

		FileOutputStream fOutStream = null;
		try {
			ensureFile(filePath);
			fOutStream = new FileOutputStream(filePath);
			// Quality 100 is the highest; the result is compress's own success flag.
			rtn = bitmap.compress(format, 100, fOutStream);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeQuietly(fOutStream);
		}

		return rtn;
	}

	/**
	 * text写文件中
	 *
	 * @param fileName
	 * @param result
	 */
	public static boolean writeTextToFile(String fileName, String result, boolean append) {
		// Unlike writeBytesToFile, empty content is refused, so this never creates an empty file.
		if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(result)) {
			return false;
		}

		boolean rtn = false;
		FileWriter fwrite = null;
		try {
			ensureFile(fileName);
			// FileWriter uses the platform default charset; append true adds to the end, false
			// overwrites.
			fwrite = new FileWriter(fileName, append);
			fwrite.write(result);
			rtn = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeQuietly(fwrite);
		}
		return rtn;
	}

	/**
	 * 递归删除文件或文件夹
	 *
	 * @param fileOrDirectory
	 */
	public static void deleteRecursively(String fileOrDirectory) {
		try {
			// For a plain file deleteDirectory does nothing and the delete below removes it.
			deleteDirectory(fileOrDirectory);
			File file = new File(fileOrDirectory);
			file.delete();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
