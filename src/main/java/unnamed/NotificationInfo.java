/*
 * Plain data holder for a notification's title, summary, subtitle, channel id, channel name and
 * content; Lombok's @Data generates the accessors, equals and hashCode, while toString is
 * overridden below.
 */
package unnamed;

import lombok.Data;

@Data
public class NotificationInfo {

    // 标题
    private String title;
    // 摘要
    private String summary;
    // 子标题
    private String subtitle;
    // 通道id
    private String channelId;
    // 通道名称
    private String channelName;
    // 通知内容
    private String content;

    @Override
    public String toString() {
long startTime = System.currentTimeMillis();
	        // Builds the text by placing a decoded label string before each field, read through
	        // its getter; a null field shows up as the text null through string concatenation.
	        String toString = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getTitle()
	                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getSummary()
	                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getSubtitle()
	                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getChannelId()
	                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getChannelName()
	                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getContent() + StringDecoder2.decode(new byte[]{}, new byte[]{});
long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712557303224L){System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
	        return toString;
}
}
