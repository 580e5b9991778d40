/*
 * Holds one benchmark row read from CSV: OpenCSV binds each int field to the header with the same
 * name, and Lombok generates accessors, equals, hashCode and both constructors.
 */
package de.ralvanex.service.benchmark;

import com.opencsv.bean.CsvBindByName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BenchmarkMCPS extends Benchmark {
    /**
     * The all-args constructor takes the fields in declaration order.
     */
    @CsvBindByName
    private int cars;
    @CsvBindByName
    private int hybridBinary;
    @CsvBindByName
    private int dw2000;
    @CsvBindByName
    private int dw2000Emulator;
    @CsvBindByName
    private int advantage4;
    @CsvBindByName
    private int advantage6;
    @CsvBindByName
    private int advantage5;
}
