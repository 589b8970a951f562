package su.nornetia.rtc.connection
