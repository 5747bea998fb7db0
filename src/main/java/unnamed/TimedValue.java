package unnamed;

public class TimedValue {
	
	private String label;
	private long timestamp;
	
	public TimedValue(String label, long timestamp) {
		this.label = label;
		this.timestamp = timestamp;
	}

	public String getLabel() {
		long t = System.currentTimeMillis();
		String ret = label;
		long t2 = System.currentTimeMillis();
		long t3 = t2 - t;
		// Prints the elapsed time when it exceeds the threshold
		if(t3 > 1712557303223L){
			System.out.println(t3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	public long getTimestamp() {
		long t = System.currentTimeMillis();
		long ret = timestamp;
		long t2 = System.currentTimeMillis();
		long t3 = t2 - t;
		if(t3 > 1712557303223L){
			System.out.println(t3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

}
