/*
 * Pairs a section with its progress percentage; this class is not a Room entity.
 */
package com.dravivel.cybersecurity.ethicalhacker.model

data class SectionProgress(
    val section: Section,
    val progressPercentage: Double
)
