/**
 * Runs a minute clock that advances through repeated tick calls. The first call loads the start
 * time, and later calls add one minute. Each call writes the hour in 12-hour form and the minute
 * to time[0] and time[1], while the hour is kept in 24-hour form between calls. The return code is
 * 0 before noon, 1 from noon, 4 at 09:30, and 3 once the day counter equals daysLimit and the
 * target is reached, which also sends the next call back to reloading.
 */
public class TimeTracker {
    public int state;
    int hour;
    int minute;
    int targetHour;
    int targetMinute;
    int days;
    int repeatCount;
    int status;

    public int tick(int startHour, int startMinute, int targetHour, int targetMinute, int daysLimit, int[] time, int updateInterval) {
        if (this.state == 0) {
            this.hour = startHour;
            this.minute = startMinute;
            this.targetHour = targetHour;
            this.targetMinute = targetMinute;
            this.state = 1;

            if (-1 < this.hour && this.hour < 12) {
                this.status = 0;
            } else {
                this.status = 1;
            }

            // Report the time in 12-hour form, keep 24-hour form internally.
            if (12 < this.hour && this.hour < 24) {
                this.hour = this.hour - 12;
            }

            time[0] = this.hour;
            time[1] = this.minute;

            // Restores 24-hour form: a reported 3 with status 1 becomes 15 again, while 12 stays
            // 12.
            if (this.status == 1 && this.hour != 12) {
                this.hour = this.hour + 12;
            }
        }
        else if (this.state == 1) {
            if (this.minute < 59) {
                this.minute = this.minute + 1;
            } else {
                this.minute = 0;
                if (this.hour < 23) {
                    this.hour = this.hour + 1;
                } else {
                    this.hour = 0;
                }
            }

            if (this.hour == 0 && this.minute == 0) {
                this.days = this.days + 1;
            }

            if (-1 < this.hour && this.hour < 12) {
                this.status = 0;
            } else {
                this.status = 1;
            }

            if (12 < this.hour && this.hour < 24) {
                this.hour = this.hour - 12;
            }

            time[0] = this.hour;
            time[1] = this.minute;

            if (this.status == 1 && this.hour != 12) {
                this.hour = this.hour + 12;
            }

            if (this.hour == 9 && this.minute == 30) {
                this.status = 4;
            }

            if (this.days == daysLimit && this.hour >= targetHour && this.minute >= targetMinute) {
                this.status = 3;
            }
        }

        // The clock advances only when repeatCount reaches updateInterval. With an interval of 2
        // it moves on every third call, and the calls in between just return the last status.
        if (updateInterval == this.repeatCount) {
            this.state = 1;
            this.repeatCount = 0;
        } else {
            this.repeatCount = this.repeatCount + 1;
            this.state = 2;
        }

        if (this.status == 3) {
            this.state = 0;
        }

        return this.status;
    }
}
