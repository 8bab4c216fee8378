/*
 * Persistent row holding a device id, a down time and a command count, under an id generated on
 * persist.
 */
package com.ai.bss.terminal.dashboard.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import java.util.Date;
import lombok.Data;

@Data
@Entity
public class IotDeviceCommandStat {

    @Id
    @GeneratedValue
    private Long id;

    private String deviceId;
    private Date downTime;
    private Long commandCount;
}
