CREATE TABLE Stotra(id INTEGER PRIMARY KEY, Sangraha_Text TEXT);
INSERT INTO Stotra(id, Sangraha_Text) VALUES
(1, 'Stotra 1'),
(2, 'Stotra 2'),
(3, 'Stotra 3'),
(4, 'Stotra 4'),
(5, 'Stotra 5'),
(6, 'Stotra 6');
CREATE TABLE GanpatiStories(id INTEGER PRIMARY KEY, story TEXT);
INSERT INTO GanpatiStories(id, story) VALUES
(1, 'Ganpati story 1'),
(2, 'Ganpati story 2'),
(3, 'Ganpati story 3'),
(4, 'Ganpati story 4'),
(5, 'Ganpati story 5'),
(6, 'Ganpati story 6'),
(7, 'Ganpati story 7'),
(8, 'Ganpati story 8'),
(9, 'Ganpati story 9'),
(10, 'Ganpati story 10'),
(11, 'Ganpati story 11'),
(12, 'Ganpati story 12'),
(13, 'Ganpati story 13'),
(14, 'Ganpati story 14'),
(15, 'Ganpati story 15'),
(16, 'Ganpati story 16'),
(17, 'Ganpati story 17'),
(18, 'Ganpati story 18'),
(19, 'Ganpati story 19'),
(20, 'Ganpati story 20'),
(21, 'Ganpati story 21');
CREATE TABLE KrishnaStories(id INTEGER PRIMARY KEY, story TEXT);
INSERT INTO KrishnaStories(id, story) VALUES
(1, 'Krishna story 1'),
(2, 'Krishna story 2'),
(3, 'Krishna story 3'),
(4, 'Krishna story 4'),
(5, 'Krishna story 5'),
(6, 'Krishna story 6'),
(7, 'Krishna story 7'),
(8, 'Krishna story 8'),
(9, 'Krishna story 9'),
(10, 'Krishna story 10'),
(11, 'Krishna story 11'),
(12, 'Krishna story 12');
CREATE TABLE SaibabaStories(id INTEGER PRIMARY KEY, story TEXT);
INSERT INTO SaibabaStories(id, story) VALUES
(1, 'Saibaba story 1'),
(2, 'Saibaba story 2'),
(3, 'Saibaba story 3'),
(4, 'Saibaba story 4'),
(5, 'Saibaba story 5'),
(6, 'Saibaba story 6'),
(7, 'Saibaba story 7'),
(8, 'Saibaba story 8'),
(9, 'Saibaba story 9'),
(10, 'Saibaba story 10');
CREATE TABLE VishnuStories(id INTEGER PRIMARY KEY, story TEXT);
INSERT INTO VishnuStories(id, story) VALUES
(1, 'Vishnu story 1'),
(2, 'Vishnu story 2'),
(3, 'Vishnu story 3'),
(4, 'Vishnu story 4'),
(5, 'Vishnu story 5'),
(6, 'Vishnu story 6'),
(7, 'Vishnu story 7'),
(8, 'Vishnu story 8'),
(9, 'Vishnu story 9'),
(10, 'Vishnu story 10'),
(11, 'Vishnu story 11');
