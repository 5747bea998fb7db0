/*
 * Holds a label and a timestamp set at construction; each getter times its own field read with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed large
 * threshold.
 */
package unnamed;

public class TimedValue {
	
	private String label;
	private long timestamp;
	
	public TimedValue(String label, long timestamp) {
		this.label = label;
		this.timestamp = timestamp;
	}

	public String getLabel() {
		long startTime = System.currentTimeMillis();
		String ret = label;
		long endTime = System.currentTimeMillis();
		long elapsed = endTime - startTime;
		// Prints the elapsed time when it exceeds the threshold
		if(elapsed > 1712557303223L){
			System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	/**
	 * Same timing wrapper as getLabel, around the timestamp read.
	 */
	public long getTimestamp() {
		long startTime = System.currentTimeMillis();
		long ret = timestamp;
		long endTime = System.currentTimeMillis();
		long elapsed = endTime - startTime;
		if(elapsed > 1712557303223L){
			System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

}
