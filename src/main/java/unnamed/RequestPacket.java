/*
 * Builds a binary request packet from a product code, a product version, an app key, the device
 * network type, the current time and a content string. The constructor and setContent throw
 * com.loc.j on empty or over-long values, so the stored key and content have already passed these
 * checks. buildPacket reads whatever content setContent last stored and writes the header fields
 * through PacketCodec. It then adds a four-byte timestamp, a length prefix and the content bytes.
 * Any failure while building is logged and yields an empty array instead of a partial packet.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

public final class RequestPacket
{

    public Context context;
    public String mAppkey;
    public String content;
    public String mPrdCode;
    public String mPrdVersion;

    /**
     * Null or empty keys and keys over 256 characters are refused before any field is set; the
     * application context is kept rather than the one passed in.
     */
    public RequestPacket(Context context, String prdCode, String prdVersion, String appKey)
            throws com.loc.j
    {
        if (TextUtils.isEmpty(appKey) || appKey.length() > 256)
        {
            throw new com.loc.j("无效的参数 - IllegalArgumentException");
        }
        this.context = context.getApplicationContext();
        this.mPrdCode = prdCode;
        this.mPrdVersion = prdVersion;
        this.mAppkey = appKey;
    }

    /**
     * Splits the value big-endian, most significant byte first: 258 gives {0, 0, 1, 2}, and
     * negative values keep their two's-complement bytes.
     */
    public static byte[] intToBytes(int value) {
        byte[] result = new byte[4];
        result[0] = (byte) ((value >> 24) & 0xFF);
        result[1] = (byte) ((value >> 16) & 0xFF);
        result[2] = (byte) ((value >> 8) & 0xFF);
        result[3] = (byte) (value & 0xFF);
        return result;
    }

    // Length prefix of the content; two zero bytes when there is nothing to encode
    private byte[] getContentLengthBytes(String str)
    {
        if (!TextUtils.isEmpty(str))
        {
            byte[] bContent = PacketCodec.toBytes(content);
            if (bContent != null)
            {
                return PacketCodec.lengthToBytes(bContent.length);
            } else
            {
                return new byte[] {
                        0, 0
                };
            }
        } else
        {
            return new byte[] {
                    0, 0
            };
        }
    }

    public final void setContent(String content)
            throws com.loc.j
    {
        // The 65536 limit counts characters, not encoded bytes.
        if (TextUtils.isEmpty(content) || content.length() > 65536)
        {
            throw new com.loc.j("无效的参数 - IllegalArgumentException");
        } else
        {
            this.content = content;
            return;
        }
    }

    /**
     * Serializes the header fields, a timestamp in seconds and the content into one byte array.
     */
    public final byte[] buildPacket()
    {
        ByteArrayOutputStream outputstream = null;
        byte[] aPacket = new byte[0];
        try
        {
            outputstream = new ByteArrayOutputStream();
            PacketCodec.writeField(outputstream, mPrdCode);
            PacketCodec.writeField(outputstream, mPrdVersion);
            PacketCodec.writeField(outputstream, mAppkey);
            PacketCodec.writeField(outputstream, String.valueOf(NetworkUtil.getNetworkType(context)));
            int time = 0;
            try
            {
                // Whole seconds since the epoch, narrowed to int.
                time = (int) (System.currentTimeMillis() / 1000L);
            } catch (Throwable ex)
            {
                // keep 0 as the timestamp
            }
            outputstream.write(intToBytes(time));
            outputstream.write(getContentLengthBytes(content));
            outputstream.write(PacketCodec.toBytes(content));

            // Assigned only after every write succeeds, so a failure leaves the empty array in
            // place.
            aPacket = outputstream.toByteArray();
        }
        catch (Throwable throwable)
        {
            AMapImageUtils.logException(throwable, "se", "tds");
        } finally
        {
            try
            {
                if (outputstream != null)
                {
                    outputstream.close();
                }
            } catch (Throwable throwable)
            {
                throwable.printStackTrace();
            }
        }

        return aPacket;
    }

}
