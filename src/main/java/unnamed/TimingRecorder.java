/*
 * Records marks for the phases of a network request, such as DNS, connect, TCP, send, receive,
 * read and download. Each mark is taken from SystemClock.elapsedRealtime, which counts
 * milliseconds since boot and is not moved by wall-clock changes. Each setter stamps the current
 * time into one field, and each duration getter subtracts two fields and clamps a negative result
 * to zero. Every field starts at zero, so a span means something only after both of its marks have
 * been set in order. baseTime is the reference point for getStartOffset.
 */
package unnamed;

import android.os.SystemClock;

public class TimingRecorder {
    /**
     * Set by setStartTime and zero until then, which getElapsedTime and getStartOffset treat as
     * unset.
     */
    private long startTime;
    private long endTime;
    /**
     * Reference mark for getStartOffset, set by setBaseTime and read back unchanged by
     * getBaseTime.
     */
    private long baseTime;
    /**
     * Caller-supplied value, not a clock reading; setRecordedTime and getRecordedTime pass it
     * through unchanged.
     */
    private long recordedTime;
    private long requestStart;
    private long dnsStart;
    private long dnsEnd;
    private long tcpStart;
    private long tcpEnd;
    private long tcpDuration;
    private long sendStart;
    private long sendEnd;
    private long receiveStart;
    private long receiveEnd;
    private long readStart;
    private long connectStart;
    private long connectEnd;
    private long downloadStart;
    private long downloadEnd;

    public void setStartTime() {
        long startTime = System.currentTimeMillis();
        // The local startTime shadows the field, so this. is needed to store the clock mark
        // instead of overwriting the local timer.
        this.startTime = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBaseTime() {
        long startTime = System.currentTimeMillis();
        this.baseTime = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getStartOffset() {
        long startTime = System.currentTimeMillis();

        // Measures the offset of the start mark from the base mark and falls back to the end mark.
        // For example, with base 1000, start unset at 0 and end 1500, the first difference is
        // -1000, which clamps to 0, so the end mark gives 500.
        long duration = Math.max(0, this.startTime - this.baseTime);
        if (duration <= 0) duration = this.endTime - this.baseTime;
        // Clamped a second time because the end-based fallback can also be negative, as when the
        // end mark was never set.
        long returnValue = Math.max(0, duration);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712557302941L) {
            System.out.println(elapsedTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public void setEndTime() {
        long startTime = System.currentTimeMillis();
        this.endTime = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSendStart() {
        long startTime = System.currentTimeMillis();
        this.sendStart = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setConnectStartTime() {
        long startTime = System.currentTimeMillis();
        this.connectStart = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTcpStart() {
        long startTime = System.currentTimeMillis();
        this.tcpStart = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getBaseTime() {
        long startTime = System.currentTimeMillis();

        // A result of 0 means setBaseTime has not been called.
        long returnValue = this.baseTime;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public void setDownloadStart() {
        long startTime = System.currentTimeMillis();
        this.downloadStart = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setReceiveEnd() {
        long startTime = System.currentTimeMillis();
        this.receiveEnd = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getDownloadDuration() {
        long startTime = System.currentTimeMillis();

        // Spans from the request start to the download end, so it covers the whole exchange rather
        // than only the download phase. For example, a request start of 2000 and a download end of
        // 2600 give 600.
        long returnValue = Math.max(0, this.downloadEnd - this.requestStart);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public void setDownloadEnd() {
        long startTime = System.currentTimeMillis();
        this.downloadEnd = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getUploadDuration() {
        long startTime = System.currentTimeMillis();

        // Measured from the send start to the download start; a download start recorded earlier
        // than the send start yields 0.
        long returnValue = Math.max(0, this.downloadStart - this.sendStart);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public void setSendEnd() {
        long startTime = System.currentTimeMillis();
        this.sendEnd = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getElapsedTime() {
        long startTime = System.currentTimeMillis();

        // Returns a raw clock mark, not a difference: the start mark when set, otherwise the end
        // mark, or 0 if neither was set.
        long returnValue = this.startTime != 0 ? this.startTime : this.endTime;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public long getDnsDuration() {
        long startTime = System.currentTimeMillis();

        // For example, a start mark of 5000 with the end never set gives 0 minus 5000, which
        // clamps to 0.
        long returnValue = Math.max(0, this.dnsEnd - this.dnsStart);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public long getConnectDuration() {
        long startTime = System.currentTimeMillis();

        // Connect span from setConnectStartTime to setConnectEnd, clamped at zero like the other
        // spans.
        long returnValue = Math.max(0, this.connectEnd - this.connectStart);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public void setRequestStart() {
        long startTime = System.currentTimeMillis();
        // The request start is the lower bound of getDownloadDuration, so a request start stamped
        // after the download end makes that span 0.
        this.requestStart = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTcpDuration() {
        long startTime = System.currentTimeMillis();

        long returnValue = Math.max(0, this.tcpStart - this.tcpEnd);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public void setTcpEnd() {
        long startTime = System.currentTimeMillis();
        this.tcpEnd = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDnsEnd() {
        long startTime = System.currentTimeMillis();
        this.dnsEnd = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRecordedTime(long value) {
        long startTime = System.currentTimeMillis();
        // Stored as given, with no clock reading and no clamping.
        this.recordedTime = value;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setReadStart() {
        long startTime = System.currentTimeMillis();
        this.readStart = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getRecordedTime() {
        long startTime = System.currentTimeMillis();

        long returnValue = this.recordedTime;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public void setConnectEnd() {
        long startTime = System.currentTimeMillis();
        this.connectEnd = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setReceiveStart() {
        long startTime = System.currentTimeMillis();
        this.receiveStart = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDnsStart() {
        long startTime = System.currentTimeMillis();
        this.dnsStart = SystemClock.elapsedRealtime();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getRequestDuration() {
        long startTime = System.currentTimeMillis();

        // Gap from the end of sending to the start of receiving, which is the wait for the first
        // response data. For example, a send end of 3100 and a receive start of 3350 give 250.
        long returnValue = Math.max(0, this.receiveStart - this.sendEnd);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public long getReadDuration() {
        long startTime = System.currentTimeMillis();

        // Uses the read start mark rather than receiveStart, so the span runs from setReadStart to
        // setReceiveEnd.
        long returnValue = Math.max(0, this.receiveEnd - this.readStart);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

}
