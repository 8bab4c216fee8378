/*
 * Checks the finders of five statistics repositories in a JPA test slice. Each test seeds three
 * rows through rows(). It expects only the first one back, which shows that every finder filters
 * by key and takes its time bound as strictly later. The command test also checks a query that
 * takes its bounds as strings.
 */
package com.ai.bss.terminal.dashboard.repository;

import static org.assertj.core.api.Assertions.assertThat;

import com.ai.bss.terminal.dashboard.model.*;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.data.jpa.repository.JpaRepository;

@DataJpaTest
class StatRepositoriesTest {

    /**
     * LATER is one hour after BOUND, so a row at LATER passes an "after BOUND" filter and a row at
     * BOUND does not.
     */
    static final Date BOUND = Timestamp.valueOf("2026-01-01 10:00:00"), LATER = Timestamp.valueOf("2026-01-01 11:00:00");

    @Autowired IotDeviceAccessStatRepository deviceAccess;
    @Autowired IotDeviceCommandStatRepository deviceCommand;
    @Autowired IotDeviceEventStatRepository deviceEvent;
    @Autowired IotProductCommandStatRepository productCommand;
    @Autowired IotProductEventStatRepository productEvent;

    /** Saves rows of k1 later than BOUND, of k1 at BOUND and of k2 later than it; returns the first. */
    static <T> T rows(JpaRepository<T, Serializable> repository, Supplier<T> create, BiConsumer<T, String> key, BiConsumer<T, Date> time) {
        T first = null;
        // The first pair is the row each test expects back; the other two check that an equal time
        // or another key is rejected.
        for (Object[] values : new Object[][] {{"k1", LATER}, {"k1", BOUND}, {"k2", LATER}}) {
            T row = create.get();
            key.accept(row, (String) values[0]);
            time.accept(row, (Date) values[1]);
            repository.save(row);
            first = first == null ? row : first;
        }
        return first;
    }

    @Test
    void deviceAccessOfProductAfter() {
        IotDeviceAccessStat row = rows(deviceAccess, IotDeviceAccessStat::new, IotDeviceAccessStat::setProductId, IotDeviceAccessStat::setDeviceAccessTime);
        // The k1 row at BOUND fails the strict bound and the k2 row fails the key, so only the
        // first row is left.
        assertThat(deviceAccess.findByProductIdAndDeviceAccessTimeAfter("k1", BOUND)).containsExactly(row);
    }

    @Test
    void deviceCommandsAfterAndBetween() {
        IotDeviceCommandStat row = rows(deviceCommand, IotDeviceCommandStat::new, IotDeviceCommandStat::setDeviceId, IotDeviceCommandStat::setDownTime);
        // The count is set after saving, yet the string-bounded query below still expects 5 for
        // this row.
        row.setCommandCount(5L);
        IotDeviceCommandStat atEnd = new IotDeviceCommandStat();
        atEnd.setDeviceId("k1");
        // Two hours after BOUND, exactly on the upper bound passed to the string query.
        atEnd.setDownTime(Timestamp.valueOf("2026-01-01 12:00:00"));
        deviceCommand.save(atEnd);
        // Both k1 rows lie after BOUND, and no order is asserted between them.
        assertThat(deviceCommand.findByDeviceIdAndDownTimeAfter("k1", BOUND)).containsExactlyInAnyOrder(row, atEnd);
        // The expected result is a single pair of the device id and 5, so atEnd, which has a null
        // count, adds nothing.
        assertThat(deviceCommand.findIotDeviceCommandStatByDownTimeAfterViaSQL("k1", "2026-01-01 10:00:00", "2026-01-01 12:00:00"))
                .containsExactly(new Object[] {"k1", 5L});
    }

    @Test
    void deviceEventsAfter() {
        IotDeviceEventStat row = rows(deviceEvent, IotDeviceEventStat::new, IotDeviceEventStat::setDeviceId, IotDeviceEventStat::setUpTime);
        assertThat(deviceEvent.findByDeviceIdAndUpTimeAfter("k1", BOUND)).containsExactly(row);
    }

    @Test
    void productCommandsAfter() {
        IotProductCommandStat row = rows(productCommand, IotProductCommandStat::new, IotProductCommandStat::setProductId, IotProductCommandStat::setDownTime);
        assertThat(productCommand.findByProductIdAndDownTimeAfter("k1", BOUND)).containsExactly(row);
    }

    @Test
    void productEventsAfter() {
        IotProductEventStat row = rows(productEvent, IotProductEventStat::new, IotProductEventStat::setProductId, IotProductEventStat::setUpTime);
        assertThat(productEvent.findByProductIdAndUpTimeAfter("k1", BOUND)).containsExactly(row);
    }
}
